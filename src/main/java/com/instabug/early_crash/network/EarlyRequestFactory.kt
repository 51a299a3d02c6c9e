package com.instabug.early_crash.network

import com.instabug.commons.logging.logError
import com.instabug.library.factory.ParameterizedFactory
import com.instabug.library.featuresflags.HelperMethods
import com.instabug.library.featuresflags.di.FeaturesFlagServiceLocator
import com.instabug.library.featuresflags.mappers.featuresFlagsAsJson
import com.instabug.library.networkv2.request.Request
import com.instabug.library.settings.SettingsManager
import org.json.JSONArray
import org.json.JSONObject
import app.integrity._u5d7_4
import app.integrity.u13a0
import app.integrity.u44f
import app.integrity.u4eae
import app.integrity.u4eb0u44a
import app.integrity.u909u5d7
import app.integrity.ue14u44a

/**
 * Builds the network request for an early crash report: resolves the app token from the
 * payload or, failing that, the early app token in settings, and reshapes the feature flags
 * in the payload according to the current feature-flag mode.
 *
 * @property settingsManager Provides the fallback app token when none is present in the payload.
 */
internal class EarlyRequestFactory(
    private val settingsManager: SettingsManager
) : ParameterizedFactory<Request?, JSONObject> {

    /**
     * Entry point required by [ParameterizedFactory]; delegates to [buildRequest] with the
     * supplied [input] payload.
     */
    override fun create(input: JSONObject): Request? {
        return buildRequest(input)
    }

    /**
     * Builds the final network [Request] for the provided [records] payload. If an app token cannot
     * be resolved the request is not prepared and `null` is returned.
     */
    fun buildRequest(records: JSONObject): Request? {
        val tokenProvider = resolveAppTokenProvider(records) ?: return null
        applyFeatureFlags(records)
        return Request.Builder()
            .endpoint(ue14u44a.Љ("", (u4eb0u44a.ח() xor 0x38ef).toShort()))
            .method(run {
                val key = (u909u5d7.ח() xor 0xefa).toShort()
                val codes = IntArray("".length)
                val cursor = u44f("")
                var index = 0
                while (cursor.亲()) {
                    val code = cursor.___21()
                    val decoder = u13a0.ח(code)
                    codes[index] = decoder.п(
                        decoder.___18(code) - (ue14u44a.ח[index % ue14u44a.ח.size] xor (key + index))
                    )
                    index++
                }
                String(codes, 0, index)
            })
            .tokenProvider(tokenProvider)
            .setRequestBodyJsonObject(records)
            .build()
    }

    private fun createAppTokenProvider(appToken: String): Request.TokenProvider = object : Request.TokenProvider {
        override fun getToken(): String = appToken
    }

    private fun getStringOrNull(source: JSONObject, key: String): String? = runCatching { source.getString(key) }.getOrNull()

    private fun resolveAppTokenProvider(source: JSONObject): Request.TokenProvider? {
        val tokenKey = run {
            val keyA = (_u5d7_4.ח() xor 0xffffddc1.toInt()).toShort()
            val keyB = (_u5d7_4.ח() xor 0xffff89cc.toInt()).toShort()
            val codes = IntArray("".length)
            val cursor = u44f("")
            var index = 0
            while (cursor.亲()) {
                val code = cursor.___21()
                val decoder = u13a0.ח(code)
                codes[index] = decoder.п(((index * keyB) xor keyA.toInt()) + decoder.___18(code))
                index++
            }
            String(codes, 0, index)
        }
        val appToken = getStringOrNull(source, tokenKey) ?: settingsManager.savedAppToken
        val provider = appToken?.let { createAppTokenProvider(it) }
        if (provider != null) {
            return provider
        }

        logError(run {
            val keyA = (_u5d7_4.ח() xor 0xffffdd3c.toInt()).toShort()
            val keyB = (_u5d7_4.ח() xor 0xffffcb50.toInt()).toShort()
            val codes = IntArray("".length)
            val cursor = u44f("")
            var index = 0
            while (cursor.亲()) {
                val code = cursor.___21()
                val decoder = u13a0.ח(code)
                codes[index] = decoder.п(
                    decoder.___18(code) - (ue14u44a.ח[index % ue14u44a.ח.size] xor (index * keyB + keyA))
                )
                index++
            }
            String(codes, 0, index)
        })
        return null
    }

    private fun applyFeatureFlags(source: JSONObject) {
        val sourceKey = run {
            val keyA = (u4eae.ח() xor 0x624b).toShort()
            val keyB = (u4eae.ח() xor 0x216d).toShort()
            val codes = IntArray("".length)
            val cursor = u44f("")
            var index = 0
            while (cursor.亲()) {
                val code = cursor.___21()
                val decoder = u13a0.ח(code)
                codes[index] = decoder.п(keyA + index + decoder.___18(code) + keyB)
                index++
            }
            String(codes, 0, index)
        }
        val targetKey = run {
            val key = (u4eb0u44a.ח() xor 0xbf1).toShort()
            val codes = IntArray("".length)
            val cursor = u44f("")
            var index = 0
            while (cursor.亲()) {
                val code = cursor.___21()
                val decoder = u13a0.ח(code)
                codes[index] = decoder.п(decoder.___18(code) - (key + index))
                index++
            }
            String(codes, 0, index)
        }
        val flagsMode = try {
            FeaturesFlagServiceLocator.getFeaturesFlagsConfigsProvider().mode
        } catch (e: Throwable) {
            return
        }

        try {
            // Mode 0 drops the flags, mode 1 maps them to JSON in place, mode 2 moves them to targetKey.
            when (flagsMode) {
                0 -> source.remove(sourceKey)
                1 -> {
                    val srcArr = source.getJSONArray(sourceKey)
                    source.put(sourceKey, srcArr.featuresFlagsAsJson())
                }
                2 -> {
                    val srcArr = runCatching { source.getJSONArray(sourceKey) }
                        .getOrElse { JSONArray() }
                    val dstArr = runCatching { source.getJSONArray(targetKey) }
                        .getOrElse { JSONArray() }
                    for (i in 0 until srcArr.length()) {
                        val obj = srcArr.getJSONObject(i)
                        dstArr.put(HelperMethods.formatFeaturesFlagList(obj))
                    }
                    source.put(targetKey, dstArr)
                    source.remove(sourceKey)
                }
            }
        } catch (e: Throwable) {
            // intentionally swallow
        }
    }

    private companion object
}
