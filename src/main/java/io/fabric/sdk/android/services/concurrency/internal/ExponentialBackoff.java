package io.fabric.sdk.android.services.concurrency.internal;

/** base * power^retries milliseconds. */
public class ExponentialBackoff implements Backoff {
    public static final int DEFAULT_POWER = 2;
    public final long baseTimeMillis;
    public final int power;

    public ExponentialBackoff(long baseTimeMillis) {
        this(baseTimeMillis, DEFAULT_POWER);
    }

    public ExponentialBackoff(long baseTimeMillis, int power) {
        this.baseTimeMillis = baseTimeMillis;
        this.power = power;
    }

    @Override
    public long getDelayMillis(int retries) {
        return (long) (baseTimeMillis * Math.pow(power, retries));
    }
}
