package io.fabric.sdk.android;

/** A kit could not be set up. */
public class InitializationException extends RuntimeException {
    public InitializationException(String detailMessage) {
        super(detailMessage);
    }
}
