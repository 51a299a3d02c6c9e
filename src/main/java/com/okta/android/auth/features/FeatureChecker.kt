package com.okta.android.auth.features

interface FeatureChecker {
    fun getBoolean(featureKey: FeatureKey): Boolean
    fun getLong(featureKey: FeatureKey): Long
}
