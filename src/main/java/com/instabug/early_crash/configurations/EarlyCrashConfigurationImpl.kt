package com.instabug.early_crash.configurations

import com.instabug.crash.configurations.CrashConfigurationsStore
import com.instabug.crash.utils.CrashReportingUtility

/**
 * Configurations that access the data through the provided preferences.
 */
internal class EarlyCrashConfigurationImpl(
    private val preferences: EarlyCrashPreferences,
    private val crashConfiguration: CrashConfigurationsStore
) : EarlyCrashConfiguration {

    override fun isCrashConfigEnabled() = crashConfiguration.isCrashConfigEnabled()

    override fun setEarlyCrashEnabled(enabled: Boolean) {
        preferences.setEarlyCrashEnabled(enabled)
    }

    override fun getCacheLimit() = 100

    /**
     * Checks that both the early crash reporting feature and crash reporting are enabled.
     */
    override fun isFeatureEnabled(): Boolean = isEarlyCrashEnabled() && CrashReportingUtility.isCrashReportingEnabled()

    override fun isEarlyCrashEnabled() = preferences.isEarlyCrashEnabled()
}
