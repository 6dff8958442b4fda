package com.google.firebase.remoteconfig;

/** Stand-in: a Remote Config value and its source (one of FirebaseRemoteConfig.VALUE_SOURCE_*). */
public interface FirebaseRemoteConfigValue {
    long asLong();

    String asString();

    boolean asBoolean();

    int getSource();
}
