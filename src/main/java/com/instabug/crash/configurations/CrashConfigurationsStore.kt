package com.instabug.crash.configurations

/**
 * The stored crash reporting configuration as the features built on crash reporting read it.
 */
interface CrashConfigurationsStore {
    fun isCrashConfigEnabled(): Boolean
}
