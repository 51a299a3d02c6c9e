package com.instabug.bganr

/**
 * The background ANR feature's settings: whether the backend made it available, whether ANR reporting is on, and
 * whether background ANRs are reported now.
 */
interface AnrSettings {

    fun setAvailable(available: Boolean)

    fun isAvailable(): Boolean

    fun isAnrEnabled(): Boolean

    fun isEnabled(): Boolean

    /** Whether ANRs that ended the app in the background are reported (the backend made them available). */
    fun isFallbackEnabled(): Boolean
}
