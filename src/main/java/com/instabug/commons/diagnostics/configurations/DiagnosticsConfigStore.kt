package com.instabug.commons.diagnostics.configurations

import com.instabug.commons.diagnostics.DataCollectionChecker
import com.instabug.commons.preferences.PreferenceProperty
import com.instabug.commons.preferences.PreferencePropertyFactory
import com.instabug.crash.utils.CrashReportingUtility
import com.instabug.library.Instabug

/**
 * Used to store the diagnostics states
 */
class DiagnosticsConfigStore : DiagnosticsConfig {

    val preferences: PreferenceProperty<Boolean> =
        PreferencePropertyFactory.createProperty(DataCollectionChecker.getDataCollectionPrefs())

    override fun setEnabled(enabled: Boolean) {
        isEnabledStored = enabled
    }

    override fun isEnabled(): Boolean =
        Instabug.isEnabled() && CrashReportingUtility.isCrashReportingEnabled() && isEnabledStored

    var isEnabledStored: Boolean by preferences
        private set

}
