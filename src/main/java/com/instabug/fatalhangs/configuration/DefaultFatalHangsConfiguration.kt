package com.instabug.fatalhangs.configuration

import com.instabug.commons.preferences.PreferencesFactory
import com.instabug.crash.CrashPreferences
import com.instabug.crash.utils.CrashReportingUtility
import com.instabug.library.internal.sharedpreferences.PreferencesProperty
import com.instabug.library.core.InstabugCore
import decoding.KeyMask
import decoding.SimpleDecoder

internal class DefaultFatalHangsConfiguration : FatalHangsConfiguration {



    private var enabled: Boolean by PreferencesFactory.createProperty(
        CrashPreferences.getFatalHangsEnabled()
    ) as PreferencesProperty<Boolean>

    private var timeout: Long by PreferencesFactory.createProperty(
        CrashPreferences.getFatalHangsTimeout()
    ) as PreferencesProperty<Long>

    private var reproScreenShotsEnabledSdk: Boolean = true
    private var reproStepsEnabledSdk: Boolean = true
    private var reproScreenshotsAvailable : Boolean = true

    fun isFeatureEnabled(): Boolean = enabled

    override val isEnabled: Boolean get() = CrashReportingUtility.isCrashReportingEnabled() && isFeatureEnabled()

    override fun setHangTimeout(timeout: Long) {
        this.timeout = timeout
    }

    override val tickCounterThreshold: Long get() = timeout

    override fun setFeatureEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    override fun setReproScreenShotsEnabledSDK(enabled: Boolean) {
        reproScreenShotsEnabledSdk = enabled
    }

    override fun setReproScreenshotsAvailable(enabled: Boolean) {
        reproScreenshotsAvailable = enabled
    }

    override fun setReproStepsEnabledSDK(enabled: Boolean) {
        reproStepsEnabledSdk = enabled
    }

    override fun isReproStepsEnabledSDK(): Boolean {
        return reproStepsEnabledSdk
    }


    override fun isReproScreenShotsEnabledSDK(): Boolean {
        return reproScreenShotsEnabledSdk
    }

    override fun isReproScreenshotsAvailable(): Boolean {
        return CrashReportingUtility.isReproScreenshotsAvailable()
    }


    override fun isReproStepsEnabled(): Boolean {
        return isReproStepsEnabledSDK() && isEnabled
    }

    override fun isReproScreenshotsEnabled(): Boolean {
        return isReproScreenShotsEnabledSDK() && isReproScreenshotsAvailable() && isRequiredFeatureAvailable()
                && isEnabled
    }

    private fun isRequiredFeatureAvailable() =
        InstabugCore.isFeatureAvailable(SimpleDecoder.decode("", (KeyMask.value() xor 0xffffa548.toInt()).toShort()))

    override fun getReproProxyAuthId(): Int = 7
}
