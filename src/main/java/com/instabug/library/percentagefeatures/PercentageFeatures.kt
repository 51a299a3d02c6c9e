package com.instabug.library.percentagefeatures

import com.instabug.library.internal.sharedpreferences.corePercentagePref
import com.instabug.library.settings.SettingsManager

/**
 * The features that the server turns on for a share of the devices: each is kept in the core preferences under its
 * key (the SDK's own share drawn once, the server's percentage updated), and whether it is on for this device is
 * saved as the feature's state in the settings, where its configuration reads it.
 */
object PercentageFeatures {

    @JvmStatic
    fun setPercentage(key: String, percentage: Double) {
        var feature by corePercentagePref(key)
        val updated = (feature ?: PercentageFeature()).apply { resolvePercentages(percentage) }
        feature = updated
        SettingsManager.getInstance().setFeatureEnabled(key, updated.isEnabled)
    }
}
