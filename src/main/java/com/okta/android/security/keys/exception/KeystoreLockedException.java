package com.okta.android.security.keys.exception;

public class KeystoreLockedException extends OktaKeystoreException {

    /**
     * Keystore locked exception default constructor
     */
    public KeystoreLockedException()
    {
        super();
    }

    /**
     * Keystore locked constructor which wraps another Exception type.
     * @param innerException Inner exception of another type
     */
    public KeystoreLockedException(Exception innerException) {
        super(innerException);
    }
}
