package com.welrovik.instagrids

import androidx.test.platform.app.InstrumentationRegistry
import com.facebook.FacebookSdk
import com.facebook.LoggingBehavior
import com.facebook.internal.FacebookInitProvider
import com.welrovik.instagrids.app.InstagridsApp
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowInstrumentation
import org.robolectric.shadows.ShadowLog

/**
 * Starts the app as the host creates it from the manifest, on a device without Play services:
 * the advertising-id bind that Metrica and Facebook make is refused, and that has to be declared
 * before the app's onCreate. Facebook's init provider is then created, as at a process start, and
 * its app events are logged at once.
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
        FacebookSdk.setIsDebugEnabled(true)
        FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS)
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
    }

    /**
     * The app events Facebook created, as their JSON.
     */
    fun facebookEvents(): List<String> = ShadowLog.getLogsForTag("FacebookSDK.AppEvents")
            .map { it.msg }.filter { it.startsWith("Created app event") }
}
