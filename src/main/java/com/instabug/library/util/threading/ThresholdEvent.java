package com.instabug.library.util.threading;

/** The point of a queued task that {@link TaskQueueMonitor} times: taken off the queue, or done. */
public enum ThresholdEvent {
    DEQUEUED,
    COMPLETED
}
