package io.fabric.sdk.android.services.concurrency.internal;

/** Retries up to a maximum count. */
public class DefaultRetryPolicy implements RetryPolicy {
    public final int maxRetries;

    public DefaultRetryPolicy() {
        this(1);
    }

    public DefaultRetryPolicy(int maxRetries) {
        this.maxRetries = maxRetries;
    }

    @Override
    public boolean shouldRetry(int retries, Throwable e) {
        return retries < maxRetries;
    }
}
