package io.fabric.sdk.android.services.common;

import android.os.SystemClock;
import android.util.Log;

import io.fabric.sdk.android.Fabric;

/** Measures how long a named step takes and logs it. */
public class TimingMetric {
    public final String eventName;
    public final String tag;
    public final boolean disabled;
    public long start;
    public long duration;

    public TimingMetric(String eventName, String tag) {
        this.eventName = eventName;
        this.tag = tag;
        this.disabled = !Log.isLoggable(tag, Log.VERBOSE);
    }

    public synchronized void startMeasuring() {
        if (disabled) {
            return;
        }
        start = SystemClock.elapsedRealtime();
        duration = 0;
    }

    public synchronized void stopMeasuring() {
        if (disabled || duration != 0) {
            return;
        }
        duration = SystemClock.elapsedRealtime() - start;
        Fabric.getLogger().v(tag, eventName + ": " + duration + "ms");
    }

    public long getDuration() {
        return duration;
    }
}
