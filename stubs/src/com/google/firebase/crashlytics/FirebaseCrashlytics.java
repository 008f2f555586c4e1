// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics, not served): writes the
// breadcrumbs, custom keys and recorded exceptions to the log; nothing is sent anywhere.
package com.google.firebase.crashlytics;

import android.util.Log;

public final class FirebaseCrashlytics {
    private static final String TAG = "FirebaseCrashlytics";
    private static FirebaseCrashlytics instance;

    private FirebaseCrashlytics() {
    }

    public static synchronized FirebaseCrashlytics getInstance() {
        if (instance == null) {
            instance = new FirebaseCrashlytics();
        }
        return instance;
    }

    public void log(String message) {
        Log.i(TAG, message);
    }

    public void setCustomKey(String key, String value) {
        Log.i(TAG, key + "=" + value);
    }

    public void recordException(Throwable throwable) {
        Log.w(TAG, "non-fatal", throwable);
    }
}
