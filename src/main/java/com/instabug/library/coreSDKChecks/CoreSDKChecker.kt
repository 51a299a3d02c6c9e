package com.instabug.library.coreSDKChecks

import com.instabug.library.settings.SettingsManager

class CoreSDKChecker @JvmOverloads constructor(
    private val settingsManager: SettingsManager? = SettingsManager.getInstance()
) {

    private val appTokenChecker: AppTokenChecker by lazy { AppTokenChecker(settingsManager) }
    private val platformChecker: OsVersionChecker by lazy { OsVersionChecker(settingsManager) }
    private val sdkVersionChecker: SdkVersionChecker by lazy { SdkVersionChecker(settingsManager) }

    fun runChecks(buildMode: Int, sdkVersion: String) {
        appTokenChecker.checkAppToken()
        platformChecker.updateOsVersion(buildMode)
        sdkVersionChecker.checkSdkVersion(sdkVersion)
    }
}
