package com.instabug.anr.configuration

import com.instabug.crash.CrashDependencies
import com.instabug.crash.di.CrashServiceLocator
import com.instabug.crash.utils.CrashReportingUtility

class AnrConfigurationImpl : AnrConfiguration {

    var isEnabledFlag = true
        private set
    var isEnabledPreference: Boolean by
    CrashServiceLocator.createPreferencesProperty(CrashDependencies.getPreferencesPair())
        private set

    override fun setIsEnabledFlag(isEnabledFlag: Boolean) {
        this.isEnabledFlag = isEnabledFlag
    }

    override fun setIsEnabledPreference(isEnabledPreference: Boolean) {
        this.isEnabledPreference = isEnabledPreference
    }

    override val isAnrEnabled: Boolean
        get() = CrashReportingUtility.isCrashReportingEnabled() and isEnabledFlag and isEnabledPreference
}
