package io.fabric.sdk.android.services.concurrency.internal;

/** How long to wait before the given retry. */
public interface Backoff {
    long getDelayMillis(int retries);
}
