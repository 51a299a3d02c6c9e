package com.instabug.apm.cache.model;

import androidx.annotation.Nullable;

import java.util.LinkedHashMap;
import java.util.Map;

public class UiLoadingMetric {

    private long id;
    @Nullable
    private String type;
    private long duration;
    private long startTime;
    @Nullable
    private Map<String, Long> attributes;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    @Nullable
    public String getType() {
        return type;
    }

    public void setType(@Nullable String type) {
        this.type = type;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setDurationMicros(long durationMicros) {
        this.duration = durationMicros;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getStartTimestamp() {
        return startTime;
    }

    public void setStartTimestampMicros(long startTimestampMicros) {
        this.startTime = startTimestampMicros;
    }

    @Nullable
    public Map<String, Long> getAttributes() {
        return attributes;
    }

    public void setAttributes(@Nullable Map<String, Long> attributes) {
        this.attributes = attributes;
    }

    @Nullable
    public Map<String, Long> getNestedHangs() {
        return attributes;
    }

    public void addStage(String name, long timeMicros) {
        if (attributes == null) {
            attributes = new LinkedHashMap<>();
        }
        attributes.put(name, timeMicros);
    }

    public boolean isValid() {
        return startTime > 0 && duration > 0;
    }
}
