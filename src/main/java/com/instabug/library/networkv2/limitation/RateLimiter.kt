package com.instabug.library.networkv2.limitation

import com.instabug.library.networkv2.RateLimitedException
import com.instabug.library.util.TimeUtils

/**
 * Holds a feature's requests back while the server rate-limits it: [onLimited] is told (with the
 * feature) for each item that isn't sent.
 */
class RateLimiter<T>(
    private val settings: RateLimitationSettings,
    private val onLimited: (RateLimitedFeature?) -> Any?,
    private val feature: RateLimitedFeature? = null
) {

    /**
     * True (and [onLimited] told) when [item] must not be sent now; else the request's start is recorded.
     */
    fun applyIfPossible(item: T): Boolean {
        if (settings.isRateLimited()) {
            onLimited(feature)
            return true
        }
        settings.setLastRequestStartedAt(TimeUtils.currentTimeMillis())
        return false
    }

    /**
     * True (the limit recorded and [onLimited] told) when [error] is the server's rate limit.
     */
    fun inspect(error: Throwable, item: T): Boolean {
        if (error !is RateLimitedException) return false
        settings.setLimitedUntil(error.period)
        onLimited(feature)
        return true
    }

    /**
     * A request went through: no limit holds.
     */
    fun reset() {
        settings.setLimitedUntil(0)
    }
}
