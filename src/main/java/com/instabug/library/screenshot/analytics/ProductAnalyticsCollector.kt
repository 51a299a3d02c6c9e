package com.instabug.library.screenshot.analytics

import androidx.annotation.VisibleForTesting
import com.instabug.library.core.InstabugCore
import com.instabug.library.core.eventbus.eventpublisher.Subscriber
import com.instabug.library.visualusersteps.ReproConfigurationsProvider
import strings.CharCodec
import strings.CharCursor
import app.integrity.KeyTable
import strings.Mask
import strings.Nonce
import strings.Pepper
import strings.Seed
import strings.Unmasker
import strings.Unscrambler
import java.util.concurrent.atomic.AtomicInteger

internal class ProductAnalyticsCollector(
    private val analyticsHolder: ScreenshotsAnalyticsHolder,
    private val reproConfigurations: ReproConfigurationsProvider
) : Subscriber<AnalyticsEvent>, ScreenshotsAnalyticsHolder {

    @VisibleForTesting
    val productErrors = mutableMapOf<String , AtomicInteger>()

    private var previousReproStepsEnabled = true
    private var previousReproScreenshotsEnabled = true
    private var previousReproScreenshotsAvailable = true
    private var previousIsFeatureAvailable = true

    override fun onNewEvent(event: AnalyticsEvent) {
        if (event is AnalyticsEvent.ScreenshotEvent.OnConfigurationChanged) {
            handleConfigurations()
        }
        if (event is AnalyticsEvent.ResetEvent) {
            productErrors.clear()
            previousIsFeatureAvailable = true
            previousReproStepsEnabled = true
            previousReproScreenshotsEnabled = true
            previousReproScreenshotsAvailable = true
        }
    }

    private fun adjustRSADisabledBEErrorCodes(reproAuthId: Int) = if (reproAuthId == 1) Unmasker.unmask(
        "",
        (Nonce.value() xor 0x6ea7).toShort(),
        (Nonce.value() xor 0x12d3).toShort()
    )
            else KeyTable.decode("", (Mask.value() xor 0xffffaaab.toInt()).toShort())

    private fun adjustReproStepsDisabledSDKErrorCodes(reproAuthId: Int): String {
        if (reproAuthId == 1) {
            // Decodes the obfuscated error code character by character
            val s = (Seed.value() xor 0x16e0).toShort()
            val s1 = (Seed.value() xor 0x2380).toShort()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var i = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val codec = CharCodec.of(ch)
                codes[i] = codec.encode(s + i + codec.decode(ch) + s1)
                i++
            }
            return String(codes, 0, i)
        }
        val s = (Pepper.value() xor 0x34c1).toShort()
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var i = 0
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val codec = CharCodec.of(ch)
            codes[i] = codec.encode((s.toInt() xor i) + codec.decode(ch))
            i++
        }
        return String(codes, 0, i)
    }

    private fun adjustScreenShotDisabledSDKErrorCodes(reproAuthId: Int): String {
        if (reproAuthId == 1) {
            return Unscrambler.unscramble("", (Seed.value() xor 0x3397).toShort())
        }
        // Decodes the obfuscated error code using the shared key table
        val s = (Nonce.value() xor 0x932).toShort()
        val s1 = (Nonce.value() xor 0x651e).toShort()
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var i = 0
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val codec = CharCodec.of(ch)
            val value = codec.decode(ch)
            codes[i] = codec.encode((KeyTable.keys[i % KeyTable.keys.size] xor (s + s + i * s1)) + value)
            i++
        }
        return String(codes, 0, i)
    }

    // Counts the error code once each time a feature goes from enabled to disabled
    private fun updateFeatureState(
        currentState: Boolean,
        previousState: Boolean,
        errorCode: String
    ): Boolean {
        val state = currentState
        if (!state && previousState) {
            productErrors.getOrPut(errorCode) { AtomicInteger() }.incrementAndGet()
        }
        return state
    }

    override fun getAnalytics(): ScreenshotAnalytics {
        val analytics = if (reproConfigurations.isReproScreenshotsEnabled()) analyticsHolder.getAnalytics()
        else ScreenshotAnalytics()
        analytics.adjustErrorCodes(productErrors)
        return analytics
    }

    fun handleConfigurations() {
        with(reproConfigurations) {
            previousIsFeatureAvailable = updateFeatureState(
                InstabugCore.isFeatureAvailable(
                    KeyTable.lookup("", (Nonce.value() xor 0x657c).toShort())
                ),
                previousIsFeatureAvailable,
                KeyTable.expand("", (Seed.value() xor 0x4c5e).toShort())
            )
            previousReproStepsEnabled = updateFeatureState(
                isReproStepsEnabledSDK(),
                previousReproStepsEnabled,
                adjustReproStepsDisabledSDKErrorCodes(getReproProxyAuthId())
            )
            if (previousReproStepsEnabled) {
                updateFeatureState(
                    isReproScreenShotsEnabledSDK(),
                    previousReproScreenshotsEnabled,
                    adjustScreenShotDisabledSDKErrorCodes(getReproProxyAuthId())
                )
            }
            previousReproScreenshotsEnabled = isReproScreenShotsEnabledSDK()
            previousReproScreenshotsAvailable = updateFeatureState(
                isReproScreenshotsAvailable(),
                previousReproScreenshotsAvailable,
                adjustRSADisabledBEErrorCodes(getReproProxyAuthId())
            )
        }
    }
}
