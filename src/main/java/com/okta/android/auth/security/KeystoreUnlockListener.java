package com.okta.android.auth.security;

/**
 * Listener interface for Keystore operations.
 */
public interface KeystoreUnlockListener {

    /**
     * Called when Keystore is unlocked.
     *
     * @param result
     *            The result of the request
     */
    void onKeystoreUnlock(int result);
}
