package io.fabric.sdk.android.services.concurrency.internal;

/** How many retries have been made, under which backoff and policy; each state is immutable. */
public class RetryState {
    public final int retryCount;
    public final Backoff backoff;
    public final RetryPolicy retryPolicy;

    public RetryState(Backoff backoff, RetryPolicy retryPolicy) {
        this(0, backoff, retryPolicy);
    }

    public RetryState(int retryCount, Backoff backoff, RetryPolicy retryPolicy) {
        this.retryCount = retryCount;
        this.backoff = backoff;
        this.retryPolicy = retryPolicy;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public long getRetryDelay() {
        return backoff.getDelayMillis(retryCount);
    }

    public Backoff getBackoff() {
        return backoff;
    }

    public RetryPolicy getRetryPolicy() {
        return retryPolicy;
    }

    public RetryState nextRetryState() {
        return new RetryState(retryCount + 1, backoff, retryPolicy);
    }

    public RetryState initialRetryState() {
        return new RetryState(backoff, retryPolicy);
    }
}
