// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics, not served): records the
// logged events in memory and writes each one to the log; nothing is sent anywhere.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FirebaseAnalytics {
    private static final String TAG = "FirebaseAnalytics";
    private static FirebaseAnalytics instance;

    private final List<LoggedEvent> events = Collections.synchronizedList(new ArrayList<>());
    private volatile boolean collectionEnabled = true;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    /** Events are kept only while collection is enabled, as the real service drops them. */
    public void logEvent(String name, Bundle params) {
        if (!collectionEnabled) {
            return;
        }
        Bundle copy = params == null ? null : new Bundle(params);
        events.add(new LoggedEvent(name, copy));
        Log.i(TAG, "event " + name + (copy == null ? "" : " " + copy));
    }

    public void setAnalyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
        Log.i(TAG, "collection enabled " + enabled);
    }

    public boolean isAnalyticsCollectionEnabled() {
        return collectionEnabled;
    }

    /** The events logged so far, oldest first. */
    public List<LoggedEvent> getLoggedEvents() {
        synchronized (events) {
            return new ArrayList<>(events);
        }
    }

    public static final class LoggedEvent {
        public final String name;
        public final Bundle params;

        LoggedEvent(String name, Bundle params) {
            this.name = name;
            this.params = params;
        }
    }

    public static class Event {
        public static final String SCREEN_VIEW = "screen_view";
    }

    public static class Param {
        public static final String SCREEN_NAME = "screen_name";
        public static final String SCREEN_CLASS = "screen_class";
    }
}
