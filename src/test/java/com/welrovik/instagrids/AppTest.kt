package com.welrovik.instagrids

import androidx.test.platform.app.InstrumentationRegistry
import com.welrovik.instagrids.app.InstagridsApp
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowInstrumentation

/**
 * Starts the app as the host creates it from the manifest, on a device without Play services:
 * the advertising-id bind that Metrica and Facebook make is refused, and that has to be declared
 * before the app's onCreate.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
abstract class AppTest {
    lateinit var app: InstagridsApp

    @Before
    fun startApp() {
        Shadow.extract<ShadowInstrumentation>(InstrumentationRegistry.getInstrumentation())
                .unbindableActions.add("com.google.android.gms.ads.identifier.service.START")
        app = RuntimeEnvironment.getApplication() as InstagridsApp
    }
}
