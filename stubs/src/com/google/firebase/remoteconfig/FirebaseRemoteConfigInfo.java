// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served): fetch bookkeeping.
package com.google.firebase.remoteconfig;

public interface FirebaseRemoteConfigInfo {
    /** Time of the last successful fetch in milliseconds, or -1 when none succeeded yet. */
    long getFetchTimeMillis();
}
