// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics, not served): writes each
// logged event to the log while collection is enabled; nothing is sent anywhere.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics {
    private static final String TAG = "FirebaseAnalytics";
    private static FirebaseAnalytics instance;

    private volatile boolean collectionEnabled = true;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    /** Events are logged only while collection is enabled, as the real service drops them. */
    public void logEvent(String name, Bundle params) {
        if (!collectionEnabled) {
            return;
        }
        Log.i(TAG, "event " + name + (params == null ? "" : " " + params));
    }

    public void setAnalyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
        Log.i(TAG, "collection enabled " + enabled);
    }

    public static class Event {
        public static final String SCREEN_VIEW = "screen_view";
    }

    public static class Param {
        public static final String SCREEN_NAME = "screen_name";
        public static final String SCREEN_CLASS = "screen_class";
    }
}
