package com.instabug.apm.cache.model;

import androidx.annotation.Nullable;

import java.util.Map;

public class PageTimingRecord {

    private long startTime;
    private long duration;
    @Nullable
    private Map<String, Long> metrics;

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

    @Nullable
    public Map<String, Long> getMetrics() {
        return metrics;
    }

    public void setMetrics(@Nullable Map<String, Long> metrics) {
        this.metrics = metrics;
    }

    @Nullable
    public Map<String, Long> timings() {
        return metrics;
    }
}
