package com.instabug.library.util.threading;

import android.os.Process;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Makes named threads that run at the given Android thread priority.
 */
public class PriorityThreadFactory implements ThreadFactory {

    private final String name;
    private final int priority;
    private final AtomicInteger count = new AtomicInteger();

    public PriorityThreadFactory(String name, int priority) {
        this.name = name;
        this.priority = priority;
    }

    @Override
    public Thread newThread(final Runnable runnable) {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Process.setThreadPriority(priority);
                } catch (Throwable ignored) {
                    // the priority is a hint; the task runs anyway
                }
                runnable.run();
            }
        }, name + "-" + count.incrementAndGet());
        return thread;
    }
}
