package com.instabug.crash.utils;

import com.instabug.crash.settings.RateLimitationManager;

/**
 * Helpers of the crash reporting uploads.
 */
public final class CrashUtils {

    private CrashUtils() {
    }

    /**
     * Readies the crash API's rate-limit state before the stored reports are sent: a request start that no longer
     * limits (its rate-limit period is over) is stale and is cleared, so the upload starts from a clean state.
     */
    public static void prepareForUpload() {
        RateLimitationManager manager = RateLimitationManager.getInstance();
        if (!manager.isRateLimited()) {
            manager.setLastRequestStartedAt(0);
        }
    }
}
