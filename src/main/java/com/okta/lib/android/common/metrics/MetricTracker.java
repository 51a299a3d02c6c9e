package com.okta.lib.android.common.metrics;

/**
 * A sink for the app's metric events.
 */
public interface MetricTracker {

    /**
     * Sends the events that are still held.
     */
    void flush();

    /**
     * Records one event.
     */
    void track(MetricEvent metricEvent);
}
