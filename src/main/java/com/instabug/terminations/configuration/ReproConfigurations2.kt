package com.instabug.terminations.configuration

import com.instabug.commons.preferences.PreferencesFactory
import com.instabug.crash.CrashPreferences
import com.instabug.crash.utils.CrashReportingUtility
import com.instabug.library.core.InstabugCore
import com.instabug.library.internal.sharedpreferences.PreferencesProperty
import app.integrity.___7
import app.integrity.ue14u44a

@Suppress("UNCHECKED_CAST")
internal class ReproConfigurations2 : TerminationsConfiguration {
    override var enabledPreference: Boolean by PreferencesFactory.createProperty(CrashPreferences.terminationsEnabledPref()) as PreferencesProperty<Boolean>
    override var durationPreference: Long by PreferencesFactory.createProperty(CrashPreferences.terminationsDurationPref()) as PreferencesProperty<Long>
    override var floatPreference: Float by PreferencesFactory.createProperty(CrashPreferences.terminationsFloatPref()) as PreferencesProperty<Float>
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
