package com.instabug.fatalhangs.configuration

import com.instabug.crash.utils.CrashReportingUtility
import com.instabug.library.core.InstabugCore
import decoding.KeyMask
import decoding.SimpleDecoder

internal class DefaultFatalHangsConfiguration : b {



    private var enabled: Boolean by com.instabug.commons.preferences.b.a(
        com.instabug.crash.a.e()
    )

    private var timeout: Long by com.instabug.commons.preferences.b.a(
        com.instabug.crash.a.f()
    )

    private var reproScreenShotsEnabledSdk: Boolean = true
    private var reproStepsEnabledSdk: Boolean = true
    private var reproScreenshotsAvailable : Boolean = true

    fun isFeatureEnabled(): Boolean = enabled

    override fun f(): Boolean = CrashReportingUtility.isCrashReportingEnabled() && isFeatureEnabled()

    override fun c(timeout: Long) {
        this.timeout = timeout
    }

    override fun b(): Long = timeout

    override fun c(enabled: Boolean) {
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
        return isReproStepsEnabledSDK() && f()
    }

    override fun isReproScreenshotsEnabled(): Boolean {
        return isReproScreenShotsEnabledSDK() && isReproScreenshotsAvailable() && isRequiredFeatureAvailable()
                && f()
    }

    private fun isRequiredFeatureAvailable() =
        InstabugCore.isFeatureAvailable(SimpleDecoder.decode("", (KeyMask.value() xor 0xffffa548.toInt()).toShort()))

    override fun getReproProxyAuthId(): Int = 7
}
