package com.okta.android.analyticsframework.util

import kotlin.time.Duration

/**
 * Wall-clock helpers of the analytics store: scenario start times are epoch milliseconds.
 */
internal object TimeUtil {
    fun getNow(): Long = System.currentTimeMillis()

    /** Start time before which a scenario has been open longer than [expiredDuration]. */
    fun getExpiredStartTime(expiredDuration: Duration): Long = getNow() - expiredDuration.inWholeMilliseconds
}
