package com.okta.android.security.keys.exception;

/**
 * Exception thrown when problems occur dealing with a keystore
 */
public class OktaKeystoreException extends Exception {

    /**
     * Okta Keystore Exception default constructor.
     */
    public OktaKeystoreException()
    {
        super();
    }

    /**
     * Okta Keystore Exception which wraps another Exception type.
     * @param innerException Inner exception of another type
     */
    public OktaKeystoreException(Exception innerException)
    {
        super(innerException);
    }

    public OktaKeystoreException(String message) {
        super(message);
    }

    public OktaKeystoreException(String message, Exception innerException) {
        super(message, innerException);
    }
}
