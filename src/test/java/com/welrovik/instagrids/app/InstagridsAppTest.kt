package com.welrovik.instagrids.app

import com.crashlytics.android.Crashlytics
import com.crashlytics.android.core.CrashlyticsCore
import com.welrovik.instagrids.AppTest
import com.welrovik.instagrids.Manifest
import com.welrovik.instagrids.common.ConfigUtils
import io.fabric.sdk.android.Fabric
import io.reactivex.plugins.RxJavaPlugins
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.util.ReflectionHelpers

class InstagridsAppTest : AppTest() {

    @Test
    fun startRunsToItsEnd() {
        assertSame(app, InstagridsApp.appComponent.context())
        // Metrica is activated once per process, and a test's process holds many apps: what each
        // app shows is the activity tracking that only an activated Metrica registers on it.
        val callbacks = ReflectionHelpers.getField<List<Any>>(app, "mActivityLifecycleCallbacks")
        assertTrue(callbacks.any { it.javaClass.name.startsWith("com.yandex.metrica.") })
        assertNotNull(Fabric.getKit(Crashlytics::class.java))
        assertNotNull(app.packageManager.getPermissionInfo(Manifest.permission.C2D_MESSAGE, 0))
    }

    @Test
    fun rxJavaErrorBecomesNonFatalReport() {
        val error = IllegalStateException("lost")
        RxJavaPlugins.onError(error)
        assertSame(error, Fabric.getKit(CrashlyticsCore::class.java)!!.nonFatals.single())
    }

    @Test
    fun freeFlavour() {
        assertEquals(ConfigUtils.Builds.FREE_SUBS, ConfigUtils.currentBuild)
    }
}
