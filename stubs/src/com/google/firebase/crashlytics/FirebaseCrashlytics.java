// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics, not served): keeps the
// breadcrumbs, custom keys and recorded exceptions in memory and writes them to the log.
package com.google.firebase.crashlytics;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class FirebaseCrashlytics {
    private static final String TAG = "FirebaseCrashlytics";
    private static FirebaseCrashlytics instance;

    private final List<String> logs = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, String> customKeys = Collections.synchronizedMap(new LinkedHashMap<>());
    private final List<Throwable> exceptions = Collections.synchronizedList(new ArrayList<>());

    private FirebaseCrashlytics() {
    }

    public static synchronized FirebaseCrashlytics getInstance() {
        if (instance == null) {
            instance = new FirebaseCrashlytics();
        }
        return instance;
    }

    public void log(String message) {
        logs.add(message);
        Log.i(TAG, message);
    }

    public void setCustomKey(String key, String value) {
        customKeys.put(key, value);
        Log.i(TAG, key + "=" + value);
    }

    public void recordException(Throwable throwable) {
        exceptions.add(throwable);
        Log.w(TAG, "non-fatal", throwable);
    }

    public List<String> getLogs() {
        synchronized (logs) {
            return new ArrayList<>(logs);
        }
    }

    public Map<String, String> getCustomKeys() {
        synchronized (customKeys) {
            return new LinkedHashMap<>(customKeys);
        }
    }

    public List<Throwable> getRecordedExceptions() {
        synchronized (exceptions) {
            return new ArrayList<>(exceptions);
        }
    }
}
