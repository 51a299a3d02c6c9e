package com.instabug.library.util;

public class TaskDebouncer {
    private final long timeout;
    private long lastRun;

    public TaskDebouncer(long timeout) {
        this.timeout = timeout;
    }

    public synchronized void debounce(Runnable runnable) {
        long now = System.currentTimeMillis();
        if (now - lastRun >= timeout) {
            lastRun = now;
            runnable.run();
        }
    }
}
