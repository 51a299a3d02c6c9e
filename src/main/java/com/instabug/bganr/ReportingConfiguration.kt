package com.instabug.bganr

import com.instabug.anr.configuration.AnrConfiguration
import com.instabug.commons.preferences.PreferencesFactory
import com.instabug.crash.configurations.CrashConfigurations
import com.instabug.library.Instabug
import com.instabug.library.internal.sharedpreferences.PreferencesProperty

/**
 * Cache implementation for storing the ANR enabled flag in a preference-backed property.
 *
 * Can cache the ANR enabled state:
 * - isAnrEnabled: parsed from the configuration JSON
 *
 * Reporting decisions run through isEnabled(), which also checks global
 * Instabug state and the crash and ANR configurations.
 */
class ReportingConfiguration(
    private val crashConfiguration: CrashConfigurations,
    private val anrConfiguration: com.instabug.anr.configuration.AnrConfiguration
) : AnrCache {
    @Suppress("UNCHECKED_CAST")
    private val preferenceStore =
        PreferencesFactory.createProperty(DefaultFlagHolder.getDefaultFlag() as Pair<String, Any?>) as PreferencesProperty<Boolean>
    private var enabled: Boolean by preferenceStore

    override fun isAnrEnabled(): Boolean {
        return enabled
    }

    override fun setAnrEnabled(status: Boolean) {
        enabled = status
    }

    override fun isEnabled(): Boolean {
        return Instabug.isEnabled() && crashConfiguration.isActive() && anrConfiguration.isAnrEnabled && isAnrEnabled()
    }
}
