package com.instabug.crash.configurations

import com.instabug.commons.configurations.CommonsConfigurations
import com.instabug.commons.utils.CommonsUtils
import com.instabug.crash.CrashDependencies
import com.instabug.commons.configurations.ConfigurationsSource
import com.instabug.crash.di.CrashLocator
import com.instabug.library.Instabug
import com.instabug.library.core.InstabugCore
import com.instabug.library.util.InstabugSDKLogger
import com.instabug.library.util.extenstions.constructErrorMessage
import org.json.JSONObject
import app.reflect.CryptoHelper
import app.reflect.Entropy
import reflect.KeyTable
import app.reflect.LongTable
import app.reflect.Mapper2
import app.reflect.MersenneRandom
import app.reflect.ProtocolUtils
import reflect.RandomSource
import app.reflect.RandomSource2
import app.reflect.ReflectUtil
import app.reflect.TextCursor

internal class CrashConfigurationsHandler : CommonsConfigurations, ConfigurationsSource {

    // the crash locator reads it as a ConfigurationsSource: its stored state and the features response
    override fun load() = sync()

    override fun parse(caller: String?) = onFeaturesFetched(caller)

    override fun applyConfigurations() {
        if (isSettingsCached() || Instabug.getApplicationContext() == null) return

        val primaryDefault = CrashDependencies.primaryDefaults.second
        val flagKey = run {
            val seed = (MersenneRandom.seed() xor 0xffffbdb7.toInt()).toShort()
            val codes = IntArray("".length)
            val cursor = TextCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val mapper = Mapper2.of(code)
                codes[index] = mapper.fromValue(mapper.toValue(code) - (seed + seed + index))
                index++
            }
            String(codes, 0, index)
        }
        val requestCache = run {
            val base = (RandomSource2.seed() xor 0xffffaa31.toInt()).toShort()
            val step = (RandomSource2.seed() xor 0xffffb92a.toInt()).toShort()
            val codes = IntArray("".length)
            val cursor = TextCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val mapper = Mapper2.of(code)
                val value = mapper.toValue(code)
                val keys = KeyTable.KEYS
                codes[index] = mapper.fromValue(value - (keys[index % keys.size].toInt() xor (index * step + base)))
                index++
            }
            String(codes, 0, index)
        }
        val crashReporting = CommonsUtils.readFlag(
            key = flagKey,
            default = primaryDefault,
            requestCache = requestCache
        )

        CrashLocator.getCrashConfigurations().setPrimaryFlag(crashReporting)

        CommonsUtils.writeFlag(
            key = CrashDependencies.settingsPair.first,
            value = true,
            requestCache = run {
                val seed = (RandomSource.seed() xor 0x21d4).toShort()
                val codes = IntArray("".length)
                val cursor = TextCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val code = cursor.next()
                    val mapper = Mapper2.of(code)
                    codes[index] = mapper.fromValue(mapper.toValue(code) - (seed.toInt() xor index))
                    index++
                }
                String(codes, 0, index)
            }
        )
    }

    override fun onConfigReceived(config: String?) {
        val executionTag = ReflectUtil.decode(
            "",
            (Entropy.seed() xor 0x37af).toShort(),
            (Entropy.seed() xor 0x305f).toShort()
        )
        config?.let {
            runCatching {
                val jsonResponse = JSONObject(it)
                val enabledKey = run {
                    val seed = (RandomSource.seed() xor 0x648).toShort()
                    val codes = IntArray("".length)
                    val cursor = TextCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val code = cursor.next()
                        val mapper = Mapper2.of(code)
                        val value = mapper.toValue(code)
                        val keys = KeyTable.KEYS
                        codes[index] = mapper.fromValue(value - (keys[index % keys.size].toInt() xor (seed + index)))
                        index++
                    }
                    String(codes, 0, index)
                }
                val enabled = jsonResponse.optBoolean(enabledKey)

                // Nested crash settings object, null when absent
                val crashNestedJson = jsonResponse.getNestedJson()

                // Secondary flag from the nested JSON, false when the nested object is missing
                val nativeCrashEnabled = crashNestedJson?.readCachedFlag() ?: false

                CrashLocator.getCrashConfigurations().apply {
                    setPrimaryFlag(enabled)
                    setSecondaryFlag(nativeCrashEnabled)
                }

                val logPrefix = run {
                    val seed = (LongTable.seed() xor 0x28b6).toShort()
                    val codes = IntArray("".length)
                    val cursor = TextCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val code = cursor.next()
                        val mapper = Mapper2.of(code)
                        val value = mapper.toValue(code)
                        val keys = KeyTable.KEYS
                        codes[index] = mapper.fromValue((keys[index % keys.size].toInt() xor (seed + seed + index)) + value)
                        index++
                    }
                    String(codes, 0, index)
                }
                InstabugSDKLogger.i(
                    executionTag,
                    logPrefix + enabled
                )
            }.onFailure { ex ->
                ProtocolUtils.decode("", (RandomSource.seed() xor 0x48e6).toShort())
                    .constructErrorMessage(ex).also { message ->
                        InstabugCore.reportError(ex, message)
                        InstabugSDKLogger.e(executionTag, message, ex)
                    }
            }
        }
    }

    private fun JSONObject.getNestedJson(): JSONObject? {
        val first = (RandomSource.seed() xor 0x22e0).toShort()
        val second = (RandomSource.seed() xor 0x42b0).toShort()
        val codes = IntArray("".length)
        val cursor = TextCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val code = cursor.next()
            val mapper = Mapper2.of(code)
            codes[index] = mapper.fromValue(mapper.toValue(code) - (first + index) - second)
            index++
        }
        return optJSONObject(String(codes, 0, index))
    }

    /**
     * Returns the flag from [this] JSONObject.
     * If the key is absent then returns the secondary default value.
     */
    private fun JSONObject.readCachedFlag(): Boolean {
        val cache = CrashDependencies.secondaryDefaults.second
        val seed = (RandomSource2.seed() xor 0xffff96c0.toInt()).toShort()
        val codes = IntArray("".length)
        val cursor = TextCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val code = cursor.next()
            val mapper = Mapper2.of(code)
            codes[index] = mapper.fromValue(mapper.toValue(code) - (seed + index))
            index++
        }
        return optBoolean(String(codes, 0, index), cache)
    }

    private fun isSettingsCached(): Boolean {
        val (key, default) = CrashDependencies.settingsPair
        return CommonsUtils
            .readFlag(
                key = key,
                default = default,
                requestCache = CryptoHelper.decode(
                    "",
                    (RandomSource2.seed() xor 0xffffaa16.toInt()).toShort(),
                    (RandomSource2.seed() xor 0xffff8937.toInt()).toShort()
                )
            )
    }

    companion object
}
