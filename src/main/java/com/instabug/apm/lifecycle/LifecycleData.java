package com.instabug.apm.lifecycle;

import android.annotation.SuppressLint;

import androidx.annotation.Nullable;

import com.instabug.apm.cache.model.LaunchCacheEntry;
import com.instabug.apm.model.LaunchMetric;
import com.instabug.apm.model.LaunchMetricKeys;

import java.util.HashMap;
import java.util.Map;

import app.reflect.ApkUtils;
import reflect.RandomSource;

public class LifecycleData {

    public long startTime;
    public long endTime;

    @Nullable
    public LaunchCacheEntry cacheEntry;
    public boolean restored;
    public boolean coldStart = true;
    public boolean warmStart = true;
    public boolean stopped = false;
    public boolean interrupted = false;

    @Nullable
    public String screenName = null;

    public final Map<String, LaunchMetric> metrics = new HashMap<>();

    public long getStartTime() {
        return startTime;
    }

    @Nullable
    public LaunchCacheEntry getCacheEntry() {
        return cacheEntry;
    }

    public Map<String, LaunchMetric> getMetrics() {
        return metrics;
    }

    public long getDuration() {
        final LaunchMetric AT = (LaunchMetric) metrics.get(LaunchMetricKeys.AT);
        final long startTimeInUs = AT != null ? AT.getMonotonicTimeMicros() : 0L;

        return endTime - startTimeInUs;
    }

    @Nullable
    public String getScreenName() {
        return screenName;
    }

    /**
     * Resolves the screen name for the given launch type.
     */
    @Nullable
    public String resolveValue(@Nullable final String type) {
        final LaunchMetric UI = (LaunchMetric) metrics.get(LaunchMetricKeys.UI);
        String firstContentName = null;

        if (UI != null) {
            firstContentName = UI.getScreenName();
        }

        final LaunchMetric AT = (LaunchMetric) metrics.get(LaunchMetricKeys.AT);

        String appStartName = null;
        if (AT != null) {
            appStartName = AT.getScreenName();
        }

        if (type == null) {
            return appStartName;
        } else if (type.equals(ApkUtils.decode("", (short) (RandomSource.key() ^ 0xffffa10a)))) {
            if (firstContentName != null && !firstContentName.equals(appStartName)) {
                return firstContentName;
            } else {
                return appStartName;
            }
        } else {
            return appStartName;

        }

    }

    /**
     * Initializes the LifecycleData with the start time of the lifecycle.
     */
    @SuppressLint("ERADICATE_FIELD_NOT_INITIALIZED")
    public LifecycleData() {
        final LaunchMetric metric = new LaunchMetric();
        metric.setTimeStampMicros(System.currentTimeMillis() * 1000L);
        metric.setMonotonicTimeMicros(System.nanoTime() / 1000L);

        metrics.put(LaunchMetricKeys.LIFECYCLE_START, metric);
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setColdStart(boolean coldStart) {
        this.coldStart = coldStart;
    }

    public void setWarmStart(boolean warmStart) {
        this.warmStart = warmStart;
    }

    public void setStopped(boolean stopped) {
        this.stopped = stopped;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setScreenName(@Nullable String screenName) {
        this.screenName = screenName;
    }

    public void setCacheEntry(@Nullable LaunchCacheEntry cacheEntry) {
        this.cacheEntry = cacheEntry;
    }

    public void setRestored(boolean restored) {
        this.restored = restored;
    }

    public void setInterrupted(boolean interrupted) {
        this.interrupted = interrupted;
    }

    public boolean isInterrupted() {
        return interrupted;
    }

    public boolean isRestored() {
        return restored;
    }

    public boolean isColdStart() {
        return coldStart;
    }

    public boolean isWarmStart() {
        return warmStart;
    }

    public boolean isStopped() {
        return stopped;
    }
}
