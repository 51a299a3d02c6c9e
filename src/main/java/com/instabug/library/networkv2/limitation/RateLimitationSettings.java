package com.instabug.library.networkv2.limitation;

/**
 * The rate-limit state a reporting feature keeps: when its last request started and until when
 * the server has told it to hold off.
 */
public interface RateLimitationSettings {
    boolean isRateLimited();

    void setLastRequestStartedAt(long timestamp);

    void setLimitedUntil(int seconds);
}
