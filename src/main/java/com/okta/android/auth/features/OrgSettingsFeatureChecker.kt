package com.okta.android.auth.features

import com.okta.android.auth.data.OrgSettingsRepository

/**
 * Special FeatureChecker to handle logic which depends on an orgSettings call
 */
class OrgSettingsFeatureChecker(
  val orgSettingsRepo: OrgSettingsRepository,
  val fallbackFeatureChecker: FeatureChecker
) : FeatureChecker {
    override fun getBoolean(featureKey: FeatureKey): Boolean {
        return when (featureKey) {
            //if analytics collection is disabled for the device's org, firebase analytics needs to be disabled as well
            FeatureKey.ENABLE_FIREBASE_ANALYTICS -> when {
                orgSettingsRepo.checkIfAnalyticsCollectionIsEnabledSync() -> {
                    fallbackFeatureChecker.getBoolean(featureKey)
                }
                else -> false
            }
            FeatureKey.ENABLE_BUG_REPORTING -> when {
                orgSettingsRepo.checkIfBugReportingIsEnabledSync() -> {
                    fallbackFeatureChecker.getBoolean(featureKey)
                }
                else -> false
            }
            else -> fallbackFeatureChecker.getBoolean(featureKey)
        }
    }

    override fun getLong(featureKey: FeatureKey): Long = fallbackFeatureChecker.getLong(featureKey)
}
