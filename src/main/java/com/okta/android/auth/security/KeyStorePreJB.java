package com.okta.android.auth.security;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Byte store for the key pairs that {@link KeyPairHelperHiddenAPI} makes on systems without the public key store API:
 * each key's encoded bytes are kept under its alias. The one instance is shared by every helper (singleton).
 */
@Singleton
public class KeyStorePreJB {

    private final Map<String, byte[]> entries = new HashMap<>();

    @Inject
    public KeyStorePreJB() {
    }

    /** @return a copy of the bytes stored under {@code key}, or null if there are none. */
    public synchronized byte[] get(String key) {
        byte[] value = entries.get(key);
        return value == null ? null : value.clone();
    }

    /** Stores a copy of {@code value} under {@code key}; @return false when there is nothing to store. */
    public synchronized boolean put(String key, byte[] value) {
        if (key == null || value == null) {
            return false;
        }
        entries.put(key, value.clone());
        return true;
    }

    /** Removes every stored entry. */
    public synchronized void reset() {
        entries.clear();
    }
}
