package com.instabug.terminations.configuration

import com.instabug.commons.preferences.PreferencesFactory
import com.instabug.crash.CrashPreferences
import com.instabug.crash.utils.CrashReportingUtility
import com.instabug.library.core.InstabugCore
import app.integrity.___7
import app.integrity.ue14u44a

internal class ReproConfigurations2 : ReproConfigurations {
    override var enabledPreference: Boolean by PreferencesFactory.preferenceProperty(CrashPreferences.terminationsEnabledPref())
    override var durationPreference: Long by PreferencesFactory.preferenceProperty(CrashPreferences.terminationsDurationPref())
    override var floatPreference: Float by PreferencesFactory.preferenceProperty(CrashPreferences.terminationsFloatPref())
    override var isReproScreenShotsEnabledSDK = true
    override var isReproStepsEnabledSDK: Boolean = true
    override var isReproScreenshotsAvailable = true
        get() = CrashReportingUtility.isReproScreenshotsAvailable()
    private var enabledFlag = true

    private fun isReproFeatureAvailable(): Boolean =
        InstabugCore.isFeatureAvailable(ue14u44a.π("", (___7.ח() xor 0xffff8672.toInt()).toShort()))
    override val reproProxyAuthId: Int
        get() = 8
    override fun isEnabled(): Boolean = CrashReportingUtility.isCrashReportingEnabled() &&
            enabledPreference
    override val isReproScreenshotsEnabled: Boolean
        get() = isReproScreenShotsEnabledSDK && isReproScreenshotsAvailable &&
                isReproFeatureAvailable() && enabledPreference &&
                CrashReportingUtility.isCrashReportingEnabled()
    override val isReproStepsEnabled: Boolean
        get() = isReproStepsEnabledSDK &&
                enabledPreference && CrashReportingUtility.isCrashReportingEnabled()
}
