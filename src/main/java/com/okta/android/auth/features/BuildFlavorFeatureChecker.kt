package com.okta.android.auth.features

import javax.inject.Provider

/**
 * [BuildFlavorFeatureChecker] enables bug reporting and Firebase analytics for sandbox or debug
 * builds and delegates every other lookup to [fallbackFeatureChecker].
 */
class BuildFlavorFeatureChecker(
    @JvmField val isSandbox: Provider<Boolean>,
    @JvmField val fallbackFeatureChecker: FeatureChecker,
    @JvmField val isDebug: Boolean
) : FeatureChecker {
    override fun getBoolean(featureKey: FeatureKey): Boolean {
        return if (isSandbox.get() || isDebug) {
            when (featureKey) {
                FeatureKey.ENABLE_BUG_REPORTING,
                FeatureKey.ENABLE_FIREBASE_ANALYTICS -> true
                else -> fallbackFeatureChecker.getBoolean(featureKey)
            }
        } else {
            fallbackFeatureChecker.getBoolean(featureKey)
        }
    }

    override fun getLong(featureKey: FeatureKey): Long {
        return fallbackFeatureChecker.getLong(featureKey)
    }
}
