package io.fabric.sdk.android.services.common;

/** The clock the SDK reads. */
public interface CurrentTimeProvider {
    long getCurrentTimeMillis();
}
