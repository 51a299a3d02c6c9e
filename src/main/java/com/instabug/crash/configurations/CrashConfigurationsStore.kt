package com.instabug.crash.configurations

/**
 * The stored crash reporting configuration as the features built on crash reporting read it.
 */
interface CrashConfigurationsStore {
    fun isCrashConfigEnabled(): Boolean

    /** Whether a crash may be reported now: the feature is on and the app has crash reporting enabled. */
    fun isCrashReportable(): Boolean
}
