package com.instabug.library.util.threading;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class PoolProvider {

    private static volatile PoolProvider instance;

    private final ThreadPoolExecutor ioExecutor;
    private final ScheduledExecutorService scheduledExecutor = Executors.newSingleThreadScheduledExecutor();
    private final Map<String, ExecutorService> singleThreadExecutors = new ConcurrentHashMap<>();
    private final Map<String, ReturnableSingleThreadExecutor> returnableExecutors = new ConcurrentHashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final OrderedExecutorService orderedExecutor;

    private PoolProvider() {
        int cores = Math.max(2, Runtime.getRuntime().availableProcessors());
        ioExecutor = new ThreadPoolExecutor(cores, cores * 2, 10, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
        ioExecutor.allowCoreThreadTimeOut(true);
        orderedExecutor = new KeyedOrderedExecutor(ioExecutor);
    }

    public static PoolProvider getInstance() {
        if (instance == null) {
            synchronized (PoolProvider.class) {
                if (instance == null) {
                    instance = new PoolProvider();
                }
            }
        }
        return instance;
    }

    public ThreadPoolExecutor getIOExecutor() {
        return ioExecutor;
    }

    public OrderedExecutorService getOrderedExecutor() {
        return orderedExecutor;
    }

    public static void postIOTask(Runnable runnable) {
        getInstance().ioExecutor.execute(runnable);
    }

    public static <T> Future<T> submitIOTask(Callable<T> callable) {
        return getInstance().ioExecutor.submit(callable);
    }

    public static void postOrderedIOTask(String key, Runnable runnable) {
        getInstance().orderedExecutor.execute(key, runnable);
    }

    public static void postMainThreadTask(Runnable runnable) {
        getInstance().mainHandler.post(runnable);
    }

    public static <T> Future<T> submitMainThreadTask(Callable<T> callable) {
        FutureTask<T> task = new FutureTask<>(callable);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            getInstance().mainHandler.post(task);
        }
        return task;
    }

    /** Runs the task once, after the delay (milliseconds). */
    public static ScheduledFuture<?> postDelayedTask(Runnable runnable, long delay) {
        return getInstance().scheduledExecutor.schedule(runnable, delay, TimeUnit.MILLISECONDS);
    }

    public static ScheduledFuture<?> postDelayedTaskAtFixedDelay(long initialDelay, long delay, Runnable runnable) {
        return getInstance().scheduledExecutor.scheduleWithFixedDelay(runnable, initialDelay, delay, TimeUnit.MILLISECONDS);
    }

    public static synchronized ExecutorService getSingleThreadExecutor(String name) {
        PoolProvider provider = getInstance();
        ExecutorService executor = provider.singleThreadExecutors.get(name);
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor(r -> new Thread(r, name));
            provider.singleThreadExecutors.put(name, executor);
        }
        return executor;
    }

    public static Executor getNetworkingSingleThreadExecutor(String name) {
        return getSingleThreadExecutor(name);
    }

    public static Executor getNetworkingSingleThreadExecutor(String name, boolean monitored) {
        return getSingleThreadExecutor(name);
    }

    public static Executor getSessionExecutor() {
        return getSingleThreadExecutor("ibg-session-executor");
    }

    // the one thread that reads and writes the diagnostics database
    public static ReturnableSingleThreadExecutor getDiagnosticsDatabaseExecutor() {
        return getReturnableSingleThreadExecutor("diagnostics-db-executor");
    }

    // the one thread that reads and writes the chats cache
    public static ReturnableSingleThreadExecutor getChatsCacheExecutor() {
        return getReturnableSingleThreadExecutor("chats-cache-executor");
    }

    public static synchronized ReturnableSingleThreadExecutor getReturnableSingleThreadExecutor(String name) {
        PoolProvider provider = getInstance();
        ReturnableSingleThreadExecutor executor = provider.returnableExecutors.get(name);
        if (executor == null) {
            executor = new ReturnableSingleThreadExecutor(name);
            provider.returnableExecutors.put(name, executor);
        }
        return executor;
    }
}
