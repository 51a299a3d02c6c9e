package com.instabug.anr.configuration

import com.instabug.library.visualusersteps.ReproConfigurationsProvider

/**
 * The ANR feature's settings: whether ANRs are reported (the SDK's crash reporting, the feature flag and the
 * user's preference), whether the session allows uploading them, and when ANRs were last checked.
 */
interface AnrConfiguration : ReproConfigurationsProvider {
    fun setLastCheckTime(time: Long)
    fun getLastCheckTime(): Long
    fun setAnrEnabledPref(value: Boolean)
    fun setAnrEnabledFlag(flag: Boolean)
    fun setSessionEnabledPref(value: Boolean)
    fun isAnrFullyEnabled(): Boolean
    fun isAnrReportingEnabled(): Boolean

    /** ANR reporting as the feature handler reads and sets it (the user's preference). */
    var isAnrEnabled: Boolean
        get() = isAnrReportingEnabled()
        set(value) = setAnrEnabledPref(value)

    /** Whether this session's ANRs may be uploaded. */
    var isAnrUploadEnabled: Boolean
        get() = isAnrFullyEnabled()
        set(value) = setSessionEnabledPref(value)

    val isAnrDisabled: Boolean
        get() = !isAnrReportingEnabled()
}
