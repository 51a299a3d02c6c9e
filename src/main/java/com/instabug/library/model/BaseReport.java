package com.instabug.library.model;

import androidx.annotation.Nullable;

/**
 * A report being written (bug report, chat message ...) with the device state captured for it.
 */
public abstract class BaseReport {

    @Nullable
    protected State state;

    @Nullable
    public State getState() {
        return state;
    }

    public BaseReport setState(@Nullable State state) {
        this.state = state;
        return this;
    }
}
