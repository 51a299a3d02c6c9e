package com.instabug.apm.cache.model;

import androidx.annotation.Nullable;

import java.util.Map;

public class LaunchCacheEntry {

    @Nullable
    private String type;
    @Nullable
    private String sessionId;
    private boolean interrupted;
    private long duration;
    @Nullable
    private Map<String, String> metrics;
    private long id;
    @Nullable
    private String screenName;
    private long startTime;
    private long endTime;

    @Nullable
    public String getType() {
        return type;
    }

    public void setType(@Nullable String type) {
        this.type = type;
    }

    @Nullable
    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(@Nullable String sessionId) {
        this.sessionId = sessionId;
    }

    public boolean isInterrupted() {
        return interrupted;
    }

    public void setInterrupted(boolean interrupted) {
        this.interrupted = interrupted;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    @Nullable
    public Map<String, String> getMetrics() {
        return metrics;
    }

    public void setMetrics(@Nullable Map<String, String> metrics) {
        this.metrics = metrics;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    @Nullable
    public String getScreenName() {
        return screenName;
    }

    public void setScreenName(@Nullable String screenName) {
        this.screenName = screenName;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }
}
