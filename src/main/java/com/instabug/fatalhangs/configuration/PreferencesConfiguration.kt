package com.instabug.fatalhangs.configuration

import com.instabug.crash.CrashDependencies
import com.instabug.crash.di.CrashServiceLocator
import com.instabug.crash.utils.CrashReportingUtility
import com.instabug.library.internal.sharedpreferences.PreferencesProperty

/**
 * [ConfigurationProvider] backed by [PreferencesProperty] instances created through the crash
 * service locator.
 */
internal class PreferencesConfiguration : ConfigurationProvider {

    override var isCrashReportingEnabled by CrashServiceLocator.createPreferencesProperty(CrashDependencies.SHARED_PREFERENCES_KEY)

    override var hangTimeout by CrashServiceLocator.createPreferencesProperty(CrashDependencies.CONFIGURATION_KEY)

    override val isEnabled: Boolean
        get() {
            return CrashReportingUtility.isCrashReportingEnabled() && isCrashReportingEnabled
        }
}
