// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served): one config value.
package com.google.firebase.remoteconfig;

public interface FirebaseRemoteConfigValue {
    String asString();

    boolean asBoolean();

    long asLong();

    double asDouble();

    byte[] asByteArray();

    /** VALUE_SOURCE_STATIC or VALUE_SOURCE_REMOTE of FirebaseRemoteConfig. */
    int getSource();
}
