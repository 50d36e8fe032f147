package com.google.firebase;

import android.content.Context;

/**
 * Stand-in for Firebase's app (only AndroidX versions are served, which this support-library app
 * can't take); FirebaseAnalytics keeps the events.
 */
public class FirebaseApp {
    public static FirebaseApp initializeApp(Context context) {
        return new FirebaseApp();
    }
}
