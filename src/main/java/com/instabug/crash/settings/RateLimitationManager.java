package com.instabug.crash.settings;

import com.instabug.library.networkv2.limitation.RateLimitationSettings;

/**
 * Responsible for rate-limit APIs.
 *
 */
public class RateLimitationManager implements RateLimitationSettings {

    public static RateLimitationManager instance;

    /**
     * Initialize and/or retrieve the singleton instance
     *
     * @return singleton instance
     */
    public static synchronized RateLimitationManager getInstance() {
        if (instance == null)
            instance = new RateLimitationManager();

        return instance;
    }

    /**
     * creates new instances of both the rate-limitation manager and the crash preferences
     */
    public static synchronized void resetInstance() {
        instance = new RateLimitationManager();
        CrashPreferences.init();
    }

    public static synchronized void clearInstance() {
        CrashStateHolder.clear();
        CrashPreferences.clear();
        instance = null;
    }

    @Override
    public synchronized boolean isRateLimited() {
        if (CrashPreferences.getInstance() == null) return false;
        long lastRequestStart = CrashPreferences.getInstance().getLastRequestStart();
        long rateLimitEnd = CrashPreferences.getInstance().getRateLimitEnd();
        long currentTime = System.currentTimeMillis();

        return !(lastRequestStart == 0 || rateLimitEnd == 0) && currentTime > lastRequestStart && currentTime < rateLimitEnd;
    }

    /**
     * Sets the rate limit status of crash API
     */
    public synchronized void setRateLimitEnabled(boolean isRateLimitEnabled) {
        if (CrashPreferences.getInstance() == null) return;

        CrashPreferences.getInstance().setRateLimitEnabled(isRateLimitEnabled);
    }

    /**
     * @return `true` if rate limit is enabled.
     */
    public synchronized boolean isRateLimitEnabled() {
        if (CrashPreferences.getInstance() == null) return false;

        return CrashPreferences.getInstance().isRateLimitEnabled();
    }

    /**
     * Sets the rate limit start time
     *
     * @param rateLimitStart long
     */
    public synchronized void setRateLimitStart(long rateLimitStart) {
        if (CrashPreferences.getInstance() == null) return;

        CrashPreferences.getInstance().setRateLimitStart(rateLimitStart);
    }

    /**
     * @return the rate limit start time as long, or -1 when no preferences exist
     */
    public synchronized long getRateLimitStart() {
        if (CrashPreferences.getInstance() == null) return -1;

        return CrashPreferences.getInstance().getRateLimitStart();
    }

    /*
     * @see RateLimitationSettings#setLastRequestStartedAt(long)
     */
    @Override
    public synchronized void setLastRequestStartedAt(long timestamp) {
        if (CrashPreferences.getInstance() == null) return;

        CrashPreferences.getInstance().setLastRequestStart(timestamp);

    }

    @Override
    public synchronized void setLimitedUntil(int seconds) {
        if (CrashPreferences.getInstance() == null) return;
        CrashPreferences.getInstance().setRateLimitDuration(seconds);
    }
}
