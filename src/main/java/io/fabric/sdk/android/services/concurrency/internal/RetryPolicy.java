package io.fabric.sdk.android.services.concurrency.internal;

/** Whether another retry should be made. */
public interface RetryPolicy {
    boolean shouldRetry(int retries, Throwable e);
}
