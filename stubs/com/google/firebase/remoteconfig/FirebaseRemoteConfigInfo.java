// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config is not served): fetch status.
package com.google.firebase.remoteconfig;

public interface FirebaseRemoteConfigInfo {
    long getFetchTimeMillis();

    int getLastFetchStatus();
}
