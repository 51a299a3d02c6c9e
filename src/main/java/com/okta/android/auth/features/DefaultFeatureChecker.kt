package com.okta.android.auth.features

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DefaultFeatureChecker @Inject constructor() : FeatureChecker {

    override fun getBoolean(featureKey: FeatureKey): Boolean {
        return featureKey.default as Boolean
    }

    override fun getLong(featureKey: FeatureKey): Long {
        return featureKey.default as Long
    }
}
