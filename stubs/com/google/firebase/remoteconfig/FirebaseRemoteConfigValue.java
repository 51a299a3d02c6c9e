// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config is not served): one config value.
package com.google.firebase.remoteconfig;

public interface FirebaseRemoteConfigValue {
    long asLong();

    boolean asBoolean();

    String asString();

    int getSource();
}
