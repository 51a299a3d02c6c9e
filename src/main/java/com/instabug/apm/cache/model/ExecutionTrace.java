package com.instabug.apm.cache.model;

import androidx.annotation.Nullable;

import java.util.Map;

public class ExecutionTrace {

    private long id;
    @Nullable
    private String name;
    private long startTime;
    private long duration = -1;
    private boolean startedInBackground;
    private boolean endedInBackground;
    @Nullable
    private Map<String, String> attributes;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    @Nullable
    public String getName() {
        return name;
    }

    public void setName(@Nullable String name) {
        this.name = name;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public boolean isStartedInBackground() {
        return startedInBackground;
    }

    public void setStartedInBackground(boolean startedInBackground) {
        this.startedInBackground = startedInBackground;
    }

    public boolean isEndedInBackground() {
        return endedInBackground;
    }

    public void setEndedInBackground(boolean endedInBackground) {
        this.endedInBackground = endedInBackground;
    }

    @Nullable
    public Map<String, String> getAttributes() {
        return attributes;
    }

    public void setAttributes(@Nullable Map<String, String> attributes) {
        this.attributes = attributes;
    }

    public boolean isEnded() {
        return duration != -1;
    }

    public boolean isCompleted() {
        return isEnded();
    }

    public boolean isInForeground() {
        return !startedInBackground;
    }
}
