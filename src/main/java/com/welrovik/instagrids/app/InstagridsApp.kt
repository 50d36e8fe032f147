/*
 * Sets up the application's shared services when the app starts. It builds the Dagger component
 * into the static appComponent, then initialises Firebase, Crashlytics through Fabric, and Yandex
 * Metrica. Metrica's Java and native crash reporting are switched off, which leaves Crashlytics as
 * the crash reporter among these libraries. Exceptions passed to handleException are printed and
 * sent to Crashlytics as non-fatal reports.
 */
package com.welrovik.instagrids.app

import com.crashlytics.android.Crashlytics
import com.crashlytics.android.core.CrashlyticsCore
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.welrovik.basecomponents.BaseApp
import com.welrovik.instagrids.DmpUtils
import com.welrovik.instagrids.R
import com.welrovik.instagrids.di.AppComponent
import com.welrovik.instagrids.di.DaggerAppComponent
import com.welrovik.instagrids.di.modules.ContextModule
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.YandexMetricaConfig
import io.fabric.sdk.android.Fabric

class InstagridsApp : BaseApp() {

    override fun start() {
        // This is assigned before any other setup runs. Reading appComponent before start() has
        // run throws UninitializedPropertyAccessException, because the property is lateinit.
        appComponent = DaggerAppComponent.builder()
                .contextModule(ContextModule(this))
                .build()

        FirebaseApp.initializeApp(this)
        FirebaseAnalytics.getInstance(this)

        Fabric.with(this, Crashlytics.Builder()
                .core(CrashlyticsCore.Builder().disabled(false).build()).build())

        // The Metrica API key comes from a string resource.
        val config = YandexMetricaConfig.newConfigBuilder(getString(R.string.YANDEX_METRICA_API_KEY))
                .setReportCrashesEnabled(false)
                .setReportNativeCrashesEnabled(false)
                .build()

        YandexMetrica.activate(applicationContext, config)
        YandexMetrica.enableActivityAutoTracking(this)

        DmpUtils.initialize(this)
    }

    override fun getAppdkProjectId(): String = getString(R.string.appdk_project_id)

    override fun handleException(throwable: Throwable) {
        throwable.printStackTrace()
        // This relies on Fabric.with in start() having already run.
        Crashlytics.logException(throwable)
    }

    override fun getProjectId(): String {
        return "2"
    }

    override fun isDebug(): Boolean {
        return false
    }

    companion object {
        /**
         * This exposes a static getter and setter, so Java callers can reach the component without
         * going through Companion.
         */
        @JvmStatic
        lateinit var appComponent: AppComponent
    }
}
