package com.instabug.bganr

/**
 * The background ANR feature's stored state: the enabled flag that the features response carries, and whether
 * background ANRs are reported at all (that flag together with the SDK, crash reporting and ANR states).
 */
interface AnrCache {
    fun isAnrEnabled(): Boolean

    fun setAnrEnabled(status: Boolean)

    fun isEnabled(): Boolean
}
