package com.instabug.apm.appflow.configuration

import app.integrity.ApkSignatureUtils
import app.integrity.CertUtils
import app.integrity.CertificateUtils
import app.integrity.CharDecoder
import app.integrity.IntSource
import app.integrity.KeySource
import app.integrity.KeyTable
import app.integrity.MaskedText
import app.integrity.MiscUtil
import app.integrity.RegisterBank
import app.integrity.ReflectiveInvoker3
import app.integrity.SeededRandom
import app.integrity.SeedKeyProviderB
import app.integrity.StringCursor
import com.instabug.apm.configuration.ConfigPlugin
import com.instabug.apm.logger.APMLogger
import com.instabug.library.core.InstabugCore
import com.instabug.library.util.InstabugSDKLogger
import com.instabug.library.util.extenstions.constructErrorMessage
import org.json.JSONObject

internal class AppFlowConfigParser(
    private val settings: AppFlowConfig
) : ConfigPlugin {

    override fun applyConfig(json: JSONObject?) {
        json?.let {
            runCatching {
                if (it.has(ReflectiveInvoker3.decodeString("", (KeySource.nextKey() xor 15560).toShort(), (KeySource.nextKey() xor 758).toShort()))) {
                    applyIfEnabled(it)
                } else {
                    handleMissingConfig()
                }
            }.onFailure { throwable ->
                val errorMessage = constructErrorMessage(message = null, throwable)
                InstabugCore.reportError(throwable, errorMessage)
                val tagKey = (IntSource.next() xor 4669).toShort()
                val tagStep = (IntSource.next() xor 11257).toShort()
                val tagCodes = IntArray("".length)
                val tagCursor = StringCursor("")
                var tagCount = 0
                while (tagCursor.hasNext()) {
                    val code = tagCursor.next()
                    val decoder = CharDecoder.forChar(code)
                    tagCodes[tagCount] = decoder.fromValue(((tagCount * tagStep) xor tagKey.toInt()) + decoder.toValue(code))
                    tagCount++
                }
                InstabugSDKLogger.e(String(tagCodes, 0, tagCount), errorMessage, throwable)
            }
        }
    }

    private fun handleMissingConfig() {
        APMLogger.logSDKProtected(MiscUtil.decodeText("", (SeededRandom.nextInt3() xor 35).toShort()))
        reset()
    }

    private fun applyIfEnabled(jsonObject: JSONObject) {
        val featureConfig = jsonObject.optJSONObject(CertUtils.decodeStringWithKeys("", (RegisterBank.getHashSeed() xor 0xffffc974.toInt()).toShort(), (RegisterBank.getHashSeed() xor 0xffff972e.toInt()).toShort()))
        featureConfig?.let {
            val enabledKey = (SeedKeyProviderB.nextSeed() xor 0x3a86).toShort()
            val enabledCodes = IntArray("".length)
            val enabledCursor = StringCursor("")
            var enabledCount = 0
            while (enabledCursor.hasNext()) {
                val code = enabledCursor.next()
                val decoder = CharDecoder.forChar(code)
                enabledCodes[enabledCount] = decoder.fromValue(enabledKey + enabledKey + enabledKey + enabledCount + decoder.toValue(code))
                enabledCount++
            }
            val enabled = it.optBoolean(String(enabledCodes, 0, enabledCount), false)
            settings.setSessionEnabled(enabled)
            if (enabled) {
                applyConfigValues(it)
            } else {
                reset()
            }
        }
    }

    private fun applyConfigValues(config: JSONObject) {
        settings.setFeatureEnabled(
            config.optBoolean(
                CertificateUtils.decryptStringAlt("", (KeySource.nextKey() xor 1867).toShort(), (KeySource.nextKey() xor 5641).toShort()),
                true
            )
        )

        val maxItemsKey = (KeySource.nextKey() xor 0x2d2c).toShort()
        val maxItemsCodes = IntArray("".length)
        val maxItemsCursor = StringCursor("")
        var maxItemsCount = 0
        while (maxItemsCursor.hasNext()) {
            val code = maxItemsCursor.next()
            val decoder = CharDecoder.forChar(code)
            maxItemsCodes[maxItemsCount] = decoder.fromValue(decoder.toValue(code) - (maxItemsKey + maxItemsKey + maxItemsCount))
            maxItemsCount++
        }
        settings.setMaxItems(
            config.optInt(
                String(maxItemsCodes, 0, maxItemsCount),
                200
            )
        )
        settings.setMaxEvents(
            config.optInt(
                MaskedText.decodeMasked("", (IntSource.next() xor 0x7cab).toShort()),
                1000
            )
        )

        settings.setMaxRetries(
            config.optInt(
                KeyTable.decodeShifted("", (IntSource.next() xor 0x7bf3).toShort()),
                5
            )
        )

        settings.setTimeoutMs(
            config.optInt(
                ApkSignatureUtils.decodeString("", (SeededRandom.nextInt3() xor 0x257).toShort(), (SeededRandom.nextInt3() xor 21355).toShort()),
                60000
            )
        )
    }

    override fun reset() {
        settings.reset()
    }
}
