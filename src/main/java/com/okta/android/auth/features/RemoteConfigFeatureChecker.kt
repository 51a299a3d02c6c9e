package com.okta.android.auth.features

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class RemoteConfigFeatureChecker(
    private val firebaseRemoteConfig: FirebaseRemoteConfig,
    private val fallbackFeatureChecker: FeatureChecker
) : FeatureChecker {

    // All FeatureKey values handled by this checker
    private val featureSet = FeatureKey.values()

    /**
     * Map of Feature name attribute values and its respective default values
     */
    private fun getConfigDefaults(): Map<String, Any> {
        val defaults = mutableMapOf<String, Any>()
        for (key in featureSet) {
            if (key.default is Long) {
                defaults[key.id] = fallbackFeatureChecker.getLong(key)
            } else {
                defaults[key.id] = fallbackFeatureChecker.getBoolean(key)
            }
        }
        return defaults
    }

    /**
     * Checks if a boolean flag is enabled. Always prefer this method over [getRemoteBoolean]
     * unless you specifically need to check the value from the server and do not need defaults
     */
    override fun getBoolean(featureKey: FeatureKey): Boolean {
        return if ((featureKey in featureSet) &&
            firebaseRemoteConfig.getValue(featureKey.id).source != FirebaseRemoteConfig.VALUE_SOURCE_STATIC
        ) {
            firebaseRemoteConfig.getBoolean(featureKey.id)
        } else {
            fallbackFeatureChecker.getBoolean(featureKey)
        }
    }

    /**
     * Checks if a long value is exist. Always prefer this method over [getRemoteLong]
     * unless you specifically need to check the value from the server and do not need defaults
     */
    override fun getLong(featureKey: FeatureKey): Long {
        return if ((featureKey in featureSet) &&
            firebaseRemoteConfig.getValue(featureKey.id).source != FirebaseRemoteConfig.VALUE_SOURCE_STATIC
        ) {
            firebaseRemoteConfig.getLong(featureKey.id)
        } else {
            fallbackFeatureChecker.getLong(featureKey)
        }
    }

    /**
     * Checks for a boolean directly from the server. If we cannot fetch the value, we return null.
     * Unless you need this null value for some reason, you should general prefer the [getBoolean] method.
     */
    fun getRemoteBoolean(featureKey: FeatureKey): Boolean? {
        return if (
            (featureKey in featureSet) &&
            firebaseRemoteConfig.getValue(featureKey.id).source == FirebaseRemoteConfig.VALUE_SOURCE_REMOTE
        ) {
            firebaseRemoteConfig.getBoolean(featureKey.id)
        } else {
            null
        }
    }

    /**
     * Checks for a long directly from the server. If we cannot fetch the value, we return null.
     * Unless you need this null value for some reason, you should general prefer the [getLong] method.
     */
    fun getRemoteLong(featureKey: FeatureKey): Long? {
        return if (
            (featureKey in featureSet) &&
            firebaseRemoteConfig.getValue(featureKey.id).source == FirebaseRemoteConfig.VALUE_SOURCE_REMOTE
        ) {
            firebaseRemoteConfig.getLong(featureKey.id)
        } else {
            null
        }
    }

    fun initialize() {
        firebaseRemoteConfig.setDefaultsAsync(getConfigDefaults())
    }
}
