package com.instabug.library.instacapture.exception;

/** A screenshot could not be taken. */
public class ScreenCapturingFailedException extends Exception {
    public ScreenCapturingFailedException(String message) {
        super(message);
    }
}
