package com.instabug.bganr

import com.instabug.anr.configuration.AnrConfiguration
import com.instabug.commons.preferences.PreferencesFactory
import com.instabug.crash.CrashPreferences
import com.instabug.crash.configurations.CrashConfigurationsStore
import com.instabug.library.Instabug
import com.instabug.library.internal.sharedpreferences.PreferencesProperty

internal class AnrSettingsImpl(
    private val crashConfiguration: CrashConfigurationsStore,
    private val anrConfiguration: AnrConfiguration
) : AnrSettings {
    @Suppress("UNCHECKED_CAST")
    private var enabledPreference: Boolean by PreferencesFactory.createProperty(CrashPreferences.getBgAnrAvailable()) as PreferencesProperty<Boolean>

    override fun setAvailable(available: Boolean) {
        enabledPreference = available
    }

    override fun isAnrEnabled(): Boolean = anrConfiguration.isAnrReportingEnabled()

    override fun isAvailable(): Boolean = enabledPreference

    override fun isEnabled(): Boolean = Instabug.isEnabled()

    override fun isFallbackEnabled(): Boolean = isAvailable() && isEnabled()
            && crashConfiguration.isCrashReportable()
            && anrConfiguration.isAnrFullyEnabled()
            && isAvailable()
}
