package com.selroto.cryptocomply.android;

public class FipsApplicationError extends Error {

    public FipsApplicationError(Throwable cause) {
        super(cause);
    }
}
