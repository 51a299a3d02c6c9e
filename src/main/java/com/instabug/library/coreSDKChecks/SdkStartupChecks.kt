package com.instabug.library.coreSDKChecks

import com.instabug.library.settings.SettingsManager

/**
 * Contains the set of checks run against the SDK settings:
 * - [AppTokenChecker]
 * - [OSVersionChecker]
 * - [SdkVersionChecker]
 *
 * @property settingsManager An instance of [SettingsManager] to access SDK settings and preferences.
 */
internal class SdkStartupChecks(
    private val settingsManager: SettingsManager? = SettingsManager.getInstance()
) {

    // Lazy initialization for checkers to defer creation until first use.
    private val appTokenChecker by lazy {
        AppTokenChecker(settingsManager) // Detects app token changes.
    }
    private val buildChecker by lazy {
        OSVersionChecker(settingsManager)
    }

    private val sdkVersionChecker by lazy {
        SdkVersionChecker(settingsManager) // Detects SDK version changes.
    }

    /**
     * Runs the app token, OS version and SDK version checks.
     *
     * @param oSMajorVersion Major version of the Android OS.
     * @param sdkVersion SDK version compared against the last stored one.
     */
    fun runChecks(oSMajorVersion: Int,sdkVersion : String) {
        appTokenChecker.checkAppToken()
        buildChecker.checkOSVersion(oSMajorVersion)
        sdkVersionChecker.checkSdkVersion(sdkVersion)
    }
}
