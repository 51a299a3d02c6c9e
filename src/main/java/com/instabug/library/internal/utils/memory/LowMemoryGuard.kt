package com.instabug.library.internal.utils.memory

import com.instabug.library.Feature
import com.instabug.library.Instabug
import com.instabug.library.diagnostics.IBGDiagnostics
import com.instabug.library.settings.SettingsManager
import app.integrity.CharDecoder
import app.integrity.KeyTable
import integrity.MaskSeed
import integrity.OffsetSeed
import integrity.PadSeed
import integrity.ShiftSeed
import app.integrity.StringCursor
import integrity.TweakSeed
import integrity.WordDecoder
import org.json.JSONObject

object LowMemoryGuard {

    @JvmStatic
    var oomReported = false

    /**
     * Parse feature state from features JSON and apply it to SettingsManager.
     */
    @JvmStatic
    fun setFeatureFromJson(features: JSONObject) {
        val jsonKeySeed = (MaskSeed.value() xor 0x7b96).toShort()
        val jsonKeyCodes = IntArray("".length)
        val jsonKeyCursor = StringCursor("")
        var jsonKeyIndex = 0
        while (jsonKeyCursor.hasNext()) {
            val codePoint = jsonKeyCursor.next()
            val decoder = CharDecoder.of(codePoint)
            jsonKeyCodes[jsonKeyIndex] = decoder.fromValue(jsonKeySeed + jsonKeySeed + jsonKeyIndex + decoder.toValue(codePoint))
            jsonKeyIndex++
        }
        val isEnabled = features.optBoolean(String(jsonKeyCodes, 0, jsonKeyIndex), false)
        val settingsManager = SettingsManager.getInstance()
        val featureKeySeed = (TweakSeed.value() xor 0x6349).toShort()
        val featureKeyCodes = IntArray("".length)
        val featureKeyCursor = StringCursor("")
        var featureKeyIndex = 0
        while (featureKeyCursor.hasNext()) {
            val codePoint = featureKeyCursor.next()
            val decoder = CharDecoder.of(codePoint)
            featureKeyCodes[featureKeyIndex] = decoder.fromValue(
                decoder.toValue(codePoint) -
                    (KeyTable.keys[featureKeyIndex % KeyTable.keys.size] xor (featureKeySeed + featureKeyIndex))
            )
            featureKeyIndex++
        }
        settingsManager.setFeatureEnabled(String(featureKeyCodes, 0, featureKeyIndex), isEnabled)
    }

    /**
     * Reports a non-fatal OOM diagnostic and pauses the SDK.
     */
    @JvmStatic
    fun handleLowMemory() {
        if (!isOomFeatureEnabled()) return
        val messageSeed = (OffsetSeed.value() xor 0x77ee).toShort()
        val messageOffset = (OffsetSeed.value() xor 0x72c8).toShort()
        val messageCodes = IntArray("".length)
        val messageCursor = StringCursor("")
        var messageIndex = 0
        while (messageCursor.hasNext()) {
            val codePoint = messageCursor.next()
            val decoder = CharDecoder.of(codePoint)
            messageCodes[messageIndex] = decoder.fromValue(messageSeed + messageIndex + decoder.toValue(codePoint) - messageOffset)
            messageIndex++
        }
        val exception = LowMemoryException(String(messageCodes, 0, messageIndex))
        val reportSeed = (PadSeed.value() xor 0xffff999d.toInt()).toShort()
        val reportCodes = IntArray("".length)
        val reportCursor = StringCursor("")
        var reportIndex = 0
        while (reportCursor.hasNext()) {
            val codePoint = reportCursor.next()
            val decoder = CharDecoder.of(codePoint)
            reportCodes[reportIndex] = decoder.fromValue(decoder.toValue(codePoint) - (reportSeed + reportSeed + reportIndex))
            reportIndex++
        }
        IBGDiagnostics.reportNonFatal(exception, String(reportCodes, 0, reportIndex), 1)
        Instabug.pauseSdk()
        oomReported = true
    }

    private fun isOomFeatureEnabled(): Boolean =
        SettingsManager.getInstance().getFeatureState(
            WordDecoder.decode("", (ShiftSeed.value() xor 0xffffa35b.toInt()).toShort()),
            false
        ) ==
            Feature.State.ENABLED
}
