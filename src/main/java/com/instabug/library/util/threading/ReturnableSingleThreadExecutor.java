package com.instabug.library.util.threading;

import androidx.annotation.Nullable;

import com.instabug.library.apichecker.ReturnableRunnable;
import com.instabug.library.util.InstabugSDKLogger;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

/**
 * A single-thread executor that can also run a task and hand back its result to the caller (null when the
 * task fails).
 */
public class ReturnableSingleThreadExecutor extends SingleThreadPoolExecutor {

    public ReturnableSingleThreadExecutor(String identifier, long keepAliveTime, TimeUnit unit,
                                          BlockingQueue<Runnable> workQueue, ThreadFactory threadFactory) {
        super(identifier, keepAliveTime, unit, workQueue, threadFactory);
    }

    public ReturnableSingleThreadExecutor(String identifier) {
        this(identifier, 15L, TimeUnit.SECONDS, new java.util.concurrent.LinkedBlockingQueue<Runnable>(),
                new PriorityThreadFactory(identifier, android.os.Process.THREAD_PRIORITY_BACKGROUND));
    }

    @Nullable
    public Object executeAndGet(@Nullable ReturnableRunnable<?> runnable) {
        if (runnable == null) {
            return null;
        }
        try {
            Callable<Object> task = runnable::run;
            return submit(task).get();
        } catch (ExecutionException | InterruptedException e) {
            InstabugSDKLogger.e("IBG-Core", "returnable task failed", e);
            return null;
        }
    }
}
