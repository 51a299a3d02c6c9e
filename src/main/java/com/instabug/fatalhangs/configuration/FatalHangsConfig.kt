package com.instabug.fatalhangs.configuration

import com.instabug.commons.configurations.ConfigurationsSource
import com.instabug.commons.preferences.PreferencesFactory
import com.instabug.commons.utils.PreferencesUtils
import com.instabug.crash.CrashPreferences
import com.instabug.fatalhangs.di.FatalHangsLocator
import com.instabug.library.Instabug
import com.instabug.library.core.InstabugCore
import com.instabug.library.internal.sharedpreferences.corePreferences
import com.instabug.library.settings.SettingsManager
import com.instabug.library.util.InstabugSDKLogger
import com.instabug.library.util.extenstions.constructErrorMessage
import decoding.CodePointCursor
import decoding.CodePointMapper
import decoding.DualKeyDecoder
import decoding.KeyMask
import decoding.KeyOffset
import decoding.KeySalt
import decoding.KeySeed
import decoding.KeyShift
import decoding.MaskDecoder
import decoding.PairDecoder
import decoding.StringDecoder
import decoding.TableDecoder
import org.json.JSONObject

internal class FatalHangsConfig : ConfigurationsSource {

    private val configLazy = lazy { FatalHangsLocator.getConfiguration() }
    private val config by configLazy


    override fun parse(responseBody: String?) {
        if (!parseConfig(responseBody)) {
            config.setFeatureEnabled(CrashPreferences.getFatalHangsEnabled().second)
        }
    }

    override fun load() {
        if (shouldUpdate().not()) {
            config.run {
                Instabug.getApplicationContext()?.let {
                    val isEnabled = CrashPreferences.getFatalHangsEnabled().second
                    val preferences = corePreferences
                    // Decodes an obfuscated string
                    val mask = (KeyMask.value() xor 0xffffec43.toInt()).toShort().toInt()
                    val factor = (KeyMask.value() xor 0xffffb161.toInt()).toShort().toInt()
                    val codePoints = IntArray("".length)
                    val cursor = CodePointCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val mapper = CodePointMapper.of(codePoint)
                        codePoints[index] = mapper.fromNumber(mapper.toNumber(codePoint) - ((index * factor) xor mask))
                        index++
                    }
                    setFeatureEnabled(
                        PreferencesUtils.getBoolean(
                            String(codePoints, 0, index),
                            isEnabled,
                            preferences
                        )
                    )
                    markConfigApplied()
                    setHangTimeout(SettingsManager.getFatalHangsSensitivity())
                }
            }
        }
    }


    override fun handle(reproConfig: Map<*, *>) {
        (reproConfig[32] as Int?)?.let { steps ->
            config.setReproStepsEnabledSDK(steps > 0)
            config.setReproScreenShotsEnabledSDK(steps > 1)
        }
    }

    private fun parseConfig(responseBody: String?): Boolean {
        return runCatching {
            responseBody?.let { JSONObject(it) }?.getFatalHangsObject()?.getConfigObject()?.run {

                val isEnabled = isEnabled()
                val timeout = getTimeout()
                config.run {
                    setFeatureEnabled(isEnabled)
                    setHangTimeout(if (timeout > 0) timeout else FATAL_HANGS_TIMEOUT_IN_MILLIS)
                }
                true
            } ?: false
        }.onFailure { error ->
            val errorMessage = TableDecoder.decode("", (KeyMask.value() xor 0xffffbb02.toInt()).toShort())
                .constructErrorMessage(error)
            InstabugCore.reportError(error, errorMessage)
            InstabugSDKLogger.e(
                PairDecoder.decode(
                    "",
                    (KeySalt.value() xor 0xffffd757.toInt()).toShort(),
                    (KeySalt.value() xor 0xffffda61.toInt()).toShort()
                ),
                errorMessage,
                error
            )
        }.getOrDefault(false)
    }

    private fun JSONObject.getFatalHangsObject(): JSONObject? =
        optJSONObject(StringDecoder.decode("", (KeySeed.value() xor 0x1103).toShort()))

    private fun JSONObject.getConfigObject(): JSONObject? =
        optJSONObject(
            DualKeyDecoder.decode(
                "",
                (KeySeed.value() xor 0x6c00).toShort(),
                (KeySeed.value() xor 0xc2d).toShort()
            )
        )

    private fun JSONObject.getTimeout(): Long {
        // Decodes an obfuscated string
        val base = (KeyOffset.value() xor 0x89b).toShort().toInt()
        val offset = (KeyOffset.value() xor 0x5f4e).toShort().toInt()
        val codePoints = IntArray("".length)
        val cursor = CodePointCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val mapper = CodePointMapper.of(codePoint)
            codePoints[index] = mapper.fromNumber(mapper.toNumber(codePoint) - (base + index) - offset)
            index++
        }
        return optLong(String(codePoints, 0, index), FATAL_HANGS_TIMEOUT_IN_MILLIS)
    }

    private fun JSONObject.isEnabled(): Boolean {
        return optBoolean(MaskDecoder.decode("", (KeyShift.value() xor 0xbeb).toShort()))
    }

    private fun shouldUpdate(): Boolean {
        val (key, isEnabled) = CrashPreferences.getFatalHangsMigrated()
        return PreferencesUtils.getBoolean(
            key,
            isEnabled,
            PreferencesFactory.getSharedPreferences()
        )
    }

    private fun markConfigApplied() {
        PreferencesUtils.putBoolean(
            CrashPreferences.getFatalHangsMigrated().first,
            true,
            PreferencesFactory.getSharedPreferences()
        )
    }

    companion object {
        private const val FATAL_HANGS_TIMEOUT_IN_MILLIS = 1000L
    }


}
