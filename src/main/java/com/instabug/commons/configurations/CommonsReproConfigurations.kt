package com.instabug.commons.configurations

import com.instabug.library.visualusersteps.ReproConfigurationsProvider

/**
 * The crash features' shared repro settings, with whether reports may carry the user's identity.
 */
class CommonsReproConfigurations : ReproConfigurationsProvider {

    @Volatile
    var userIdentificationEnabled: Boolean = true

    @Volatile
    private var stepsEnabledSDK = true

    @Volatile
    private var screenshotsEnabledSDK = true

    @Volatile
    private var screenshotsAvailable = true

    override fun getReproProxyAuthId(): Int = REPRO_AUTH_ID

    override fun isReproStepsEnabledSDK(): Boolean = stepsEnabledSDK

    override fun setReproStepsEnabledSDK(enabled: Boolean) {
        stepsEnabledSDK = enabled
    }

    override fun isReproScreenShotsEnabledSDK(): Boolean = screenshotsEnabledSDK

    override fun setReproScreenShotsEnabledSDK(enabled: Boolean) {
        screenshotsEnabledSDK = enabled
    }

    override fun isReproScreenshotsAvailable(): Boolean = screenshotsAvailable

    override fun setReproScreenshotsAvailable(available: Boolean) {
        screenshotsAvailable = available
    }

    override fun isReproStepsEnabled(): Boolean = stepsEnabledSDK

    override fun isReproScreenshotsEnabled(): Boolean = screenshotsEnabledSDK && screenshotsAvailable

    private companion object {
        const val REPRO_AUTH_ID = 5
    }
}
