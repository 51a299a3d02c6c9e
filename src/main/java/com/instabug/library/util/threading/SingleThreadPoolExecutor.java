package com.instabug.library.util.threading;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * A named executor that runs its tasks one after another on a single thread, which ends when it has been idle
 * for the keep-alive time.
 */
public class SingleThreadPoolExecutor extends ThreadPoolExecutor {

    private final String identifier;

    public SingleThreadPoolExecutor(String identifier, long keepAliveTime, TimeUnit unit,
                                    BlockingQueue<Runnable> workQueue, ThreadFactory threadFactory) {
        super(1, 1, keepAliveTime, unit, workQueue, threadFactory);
        this.identifier = identifier;
        allowCoreThreadTimeOut(true);
    }

    public String getIdentifier() {
        return identifier;
    }
}
