package com.okta.android.security.keys.keystore;

/**
 * Where a key is kept: the app's own keystore file (LOCAL) or the system keystore (SYSTEM).
 */
public enum KeyManagerType {
    LOCAL,
    SYSTEM
}
