package com.welrovik.basecomponents;

import android.app.Application;

import io.reactivex.plugins.RxJavaPlugins;

/**
 * Base application: hands the errors the app would otherwise lose to handleException, then
 * starts the app.
 */
public abstract class BaseApp extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // RxJava 2 sends errors that no subscriber can take here; the default would crash.
        RxJavaPlugins.setErrorHandler(this::handleException);
        start();
    }

    protected abstract void start();

    public abstract String getAppdkProjectId();

    /**
     * Sink for non-fatal errors.
     */
    public abstract void handleException(Throwable throwable);

    public abstract String getProjectId();

    public abstract boolean isDebug();
}
