package com.instabug.commons.threading;

/**
 * The limits that thread dumps and ANR trace parsing keep to: how many threads and how many stack frames
 * per thread are kept, and how much of a trace stream is read and how long it is waited for.
 */
public interface ThreadingLimitsProvider {

    int getThreadsLimit();

    int getStackTraceElementsLimit();

    /** The stack frames kept per thread (as {@link #getStackTraceElementsLimit()}). */
    int provideLimit();

    int provideThreadLimit();

    int provideStackLinesLimit();

    int getThroughputCapacity();

    int getThresholdDurationMs();
}
