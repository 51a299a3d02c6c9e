package com.instabug.apm.fragment;

/**
 * {@link FragmentTracker} Interface responsible for tracking Fragment tracers.
 */
public interface FragmentTracker {

    /**
     * start Fragment trace.
     */
    void startTrace();

    /**
     * stop Fragment Trace.
     */
    void stopTrace();

    /**
     * cancel Fragment Trace.
     */
    void cancelTrace();
}
