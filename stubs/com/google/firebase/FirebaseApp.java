package com.google.firebase;

import android.content.Context;

/**
 * Stand-in for Firebase's app (only AndroidX versions are served, which this support-library app
 * can't take): keeps the app it initialized.
 */
public class FirebaseApp {
    private static FirebaseApp instance;

    public static FirebaseApp initializeApp(Context context) {
        instance = new FirebaseApp();
        return instance;
    }

    /**
     * The initialized app, or null before initializeApp.
     */
    public static FirebaseApp getInstance() {
        return instance;
    }
}
