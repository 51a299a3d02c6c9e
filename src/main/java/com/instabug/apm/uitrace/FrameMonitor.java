package com.instabug.apm.uitrace;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import androidx.annotation.NonNull;

import com.instabug.apm.handler.uitrace.FrameTimeListener;

import java.util.concurrent.TimeUnit;

/**
 * Times the main thread's frames through the {@link Choreographer} and hands each frame's duration to its listener.
 * Frames no longer than the threshold (milliseconds; 0 reports every frame) are not handed on.
 */
public class FrameMonitor implements Choreographer.FrameCallback {

    private final FrameTimeListener listener;
    private final long thresholdNs;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile boolean running;
    private long lastFrameTimeNs;

    public FrameMonitor(@NonNull FrameTimeListener listener, int thresholdMs) {
        this.listener = listener;
        this.thresholdNs = TimeUnit.MILLISECONDS.toNanos(Math.max(0, thresholdMs));
    }

    public void start() {
        if (running) return;
        running = true;
        mainHandler.post(() -> {
            lastFrameTimeNs = 0;
            Choreographer.getInstance().postFrameCallback(this);
        });
    }

    public void stop() {
        running = false;
        mainHandler.post(() -> Choreographer.getInstance().removeFrameCallback(this));
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        if (!running) return;
        if (lastFrameTimeNs != 0) {
            long frameTime = frameTimeNanos - lastFrameTimeNs;
            if (frameTime > thresholdNs) {
                listener.onFrame(frameTime);
            }
        }
        lastFrameTimeNs = frameTimeNanos;
        Choreographer.getInstance().postFrameCallback(this);
    }
}
