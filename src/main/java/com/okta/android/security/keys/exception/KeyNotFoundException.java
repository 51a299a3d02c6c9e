package com.okta.android.security.keys.exception;

public class KeyNotFoundException extends OktaKeystoreException {

    /**
     * Key not found exception default constructor
     */
    public KeyNotFoundException()
    {
        super();
    }

    /**
     * Key not found exception constructor which wraps another Exception type
     * @param innerException Inner exception of another type
     */
    public KeyNotFoundException(Exception innerException) {
        super(innerException);
    }
}
