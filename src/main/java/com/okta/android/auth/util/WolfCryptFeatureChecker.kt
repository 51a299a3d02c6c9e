package com.okta.android.auth.util

import android.content.Context
import com.okta.android.auth.features.FeatureKey
import com.okta.android.auth.features.RemoteConfigFeatureChecker

/** Whether the wolfCrypt provider backs the app's software key store: the remote flag. */
class WolfCryptFeatureChecker(
    private val context: Context,
    private val isDebug: Boolean,
    private val isSandbox: Boolean,
    private val remoteConfigFeatureChecker: RemoteConfigFeatureChecker
) {
    fun isWolfCryptEnabled(): Boolean = remoteConfigFeatureChecker.getBoolean(FeatureKey.ENABLE_WOLFCRYPT)
}
