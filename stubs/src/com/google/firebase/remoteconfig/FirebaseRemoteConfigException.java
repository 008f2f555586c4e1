// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served): a failed fetch.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigException extends Exception {
    public FirebaseRemoteConfigException(String message) {
        super(message);
    }

    public FirebaseRemoteConfigException(String message, Throwable cause) {
        super(message, cause);
    }
}
