package com.instabug.library.diagnostics.nonfatals.model;

import androidx.annotation.Nullable;

import com.instabug.library.model.State;

public class ScreenState {
    public long startTime;
    public long timestamp;
    @Nullable
    public String viewName;
    @Nullable
    public State state;

    public long getStartTime() {
        return startTime;
    }

    public void setState(State state) {
        this.state = state;
    }

    public ScreenState(long startTime, long timestamp, String viewName) {
        this.startTime = startTime;
        this.timestamp = timestamp;
        this.viewName = viewName;
    }

    public long getTimestamp() {
        return timestamp;
    }

    @Nullable
    public State getState() {
        return state;
    }

    @Nullable
    public String getViewName() {
        return viewName;
    }
}
