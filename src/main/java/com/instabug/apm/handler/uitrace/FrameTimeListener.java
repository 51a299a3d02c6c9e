package com.instabug.apm.handler.uitrace;

/** Receives the time each rendered frame took. */
public interface FrameTimeListener {

    void onFrame(long frameTimeInNs);
}
