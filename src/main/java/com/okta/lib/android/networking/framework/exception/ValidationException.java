package com.okta.lib.android.networking.framework.exception;

/**
 * A model built from values that don't pass its checks.
 */
public class ValidationException extends Exception {
    public ValidationException(String message) {
        super(message);
    }
}
