package com.okta.android.auth.analytics

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ParametersBuilder
import com.okta.android.analyticsframework.AnalyticsProvider
import com.okta.android.auth.auth.AppConfigManager
import com.okta.android.auth.features.FeatureKey
import com.okta.android.auth.features.ForFeatureKey
import com.okta.android.auth.util.TAG
import javax.inject.Inject
import javax.inject.Provider
import timber.log.Timber
import app.integrity.CharDecoder
import app.integrity.KeySource
import app.integrity.KeyTable
import app.integrity.SeededRandom
import app.integrity.StringCursor

class FirebaseAnalyticsProvider @Inject constructor(
    @JvmField val firebaseAnalytics: FirebaseAnalytics,
    @JvmField val appConfigManager: AppConfigManager,
    @ForFeatureKey(FeatureKey.ENABLE_FIREBASE_ANALYTICS) @JvmField val enableFirebaseAnalytics: Provider<Boolean>
) : AnalyticsProvider {

    override fun trackEvent(eventName: String, eventProperties: Map<String, String>) {
        if (enableFirebaseAnalytics.get()) {
            val configKey = run {
                val key = (KeySource.nextKey() xor 0x7b4f).toShort().toInt()
                val key2 = (KeySource.nextKey() xor 0x7114).toShort().toInt()
                val codePoints = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                // Each code point is shifted by a table entry mixed with the keys and its position
                while (cursor.hasMore()) {
                    val currentChar = cursor.nextChar()
                    val decoder = CharDecoder.of(currentChar)
                    val block = decoder.offset(currentChar)
                    codePoints[index] = decoder.decode(
                        (KeyTable.KEYS[index % KeyTable.KEYS.size].toInt() xor (key + key + index * key2)) + block
                    )
                    index++
                }
                String(codePoints, 0, index)
            }
            val config = appConfigManager.getManagedConfig(
                configKey, true
            )
            if (config) {
                val tag = TAG
                val message = run {
                    val key = (SeededRandom.nextInt3() xor 0x481a)
                        .toShort()
                    KeyTable.decodeString(
                        "",
                        key
                    )
                } + eventName
                if (Timber.treeCount > 0) {
                    Timber.tag(tag).i(null as Throwable?, message)
                }
                firebaseAnalytics.logEvent(
                    eventName, buildFirebaseParameters(eventProperties)
                )
            }
        }
    }
}

private fun buildFirebaseParameters(eventProperties: Map<String, String>): Bundle {
    val parametersBuilder = ParametersBuilder()
    eventProperties.forEach { (key, value) ->
        parametersBuilder.param(key, value.take(100))
    }
    return parametersBuilder.bundle
}
