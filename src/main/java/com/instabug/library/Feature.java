package com.instabug.library;

public final class Feature {

    private Feature() {
    }

    public enum State {
        ENABLED,
        DISABLED
    }
}
