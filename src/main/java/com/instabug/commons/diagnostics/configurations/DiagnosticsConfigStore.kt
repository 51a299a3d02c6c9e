package com.instabug.commons.diagnostics.configurations

import com.instabug.commons.diagnostics.DiagnosticsDefaults
import com.instabug.commons.preferences.PreferencesFactory
import com.instabug.library.internal.sharedpreferences.PreferencesProperty
import com.instabug.crash.utils.CrashReportingUtility
import com.instabug.library.Instabug

/**
 * Used to store the diagnostics states
 */
class DiagnosticsConfigStore : DiagnosticsConfig {

    @Suppress("UNCHECKED_CAST") // the stored flag and its default (true)
    val preferences: PreferencesProperty<Boolean> =
        PreferencesFactory.createProperty(DiagnosticsDefaults.flagPair as Pair<String, Any?>) as PreferencesProperty<Boolean>

    override fun setEnabled(enabled: Boolean) {
        isEnabledStored = enabled
    }

    override fun isEnabled(): Boolean =
        Instabug.isEnabled() && CrashReportingUtility.isCrashReportingEnabled() && isEnabledStored

    var isEnabledStored: Boolean by preferences
        private set

}
