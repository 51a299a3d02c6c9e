package com.instabug.library.networkinterception.config

import org.json.JSONArray
import org.json.JSONObject
import app.integrity.___7
import app.integrity.___8
import app.integrity._u5d7
import app.integrity._u5d7_4
import app.integrity.u13a0
import app.integrity.u13a0_
import app.integrity.u3c2_
import app.integrity.u44d_
import app.integrity.u44f
import app.integrity.u4e4b_
import app.integrity.u909u5d7
import app.integrity.u90a_
import app.integrity.ue14u44a

class b(
    @JvmField val configurationProvider: IBGNetworkInterceptionConfigurationProvider,
    @JvmField val crossPlatformHandler: com.instabug.library.internal.crossplatform.FeaturesStateNotifier,
) : com.instabug.library.featuresflags.configs.ConfigsListener {
    override fun apply(config: JSONObject) {
        // Decode the key of the network logs config
        val keySeed = (_u5d7_4.ח() xor 0xffffc936.toInt()).toShort()
        val keyCodePoints = IntArray("".length)
        val keyCursor = u44f("")
        var keyLength = 0
        while (keyCursor.亲()) {
            val encoded = keyCursor.___21()
            val codec = u13a0.ח(encoded)
            keyCodePoints[keyLength] = codec.п(keySeed + keySeed + keyLength + codec.___18(encoded))
            keyLength++
        }
        config.optJSONObject(String(keyCodePoints, 0, keyLength))?.let {
            applyW3CExternalTraceIdConfig(it)
            applyNetworkLogBodyEnabled(it)
            applyAutoMasking(
                it.optJSONObject(u44d_.___14("", (___7.ח() xor 0xffff8643.toInt()).toShort()))
            )
        } ?: run {
            configurationProvider.reset()
        }

        crossPlatformHandler.notifyListener()
    }

    private fun applyAutoMaskingHeaderKeys(jsonArray: JSONArray?) {
        configurationProvider.setAutoMaskingBEHeaderKeys(jsonArray?.toStringSet() ?: setOf())
    }

    private fun applyAutoMaskingQueryKeys(jsonArray: JSONArray?) {
        configurationProvider.setAutoMaskingBEQueryKeys(jsonArray?.toStringSet() ?: setOf())
    }

    private fun applyAutoMasking(jsonObject: JSONObject?) {
        if (jsonObject != null) {
            val featureAvailabilityConfig = jsonObject.optDouble(
                u4e4b_.ต("", (___7.ח() xor 0xfffff3a8.toInt()).toShort(), (___7.ח() xor 0xfffff6aa.toInt()).toShort()),
                0.0
            )
            configurationProvider.setAutoMaskingFeatureAvailabilityPercentage(featureAvailabilityConfig)
            applyAutoMaskingHeaderKeys(
                jsonObject.optJSONArray(
                    u13a0_.к("", (u909u5d7.ח() xor 0x358c).toShort(), (u909u5d7.ח() xor 0x717a).toShort())
                )
            )
            applyAutoMaskingQueryKeys(
                jsonObject.optJSONArray(ue14u44a.ח("", (___7.ח() xor 0xffff9d04.toInt()).toShort()))
            )
        } else {
            // No auto masking config, so reset the auto masking settings
            configurationProvider.resetAutoMasking()
        }
    }

    private fun JSONArray.toStringSet(): HashSet<String> {
        fun JSONArray.mapToSet() = hashSetOf<String>().apply {
            repeat(this@mapToSet.length()) { i ->
                add(this@mapToSet.get(i)?.toString().orEmpty())
            }
        }
        return mapToSet()
    }

    private fun applyNetworkLogBodyEnabled(networkLogBody: JSONObject) {
        val isNetworkLogBodyEnabled = networkLogBody.optBoolean(
            ___8.ρ("", (_u5d7.ח() xor 0x57cd).toShort(), (_u5d7.ח() xor 0x7bf0).toShort()),
            true
        )
        configurationProvider.setNetworkLogBodyEnabledByBE(isNetworkLogBodyEnabled)
    }

    private fun applyW3CExternalTraceIdConfig(networkLogBody: JSONObject) {
        val featureAvailabilityConfig =
            networkLogBody.optDouble(u3c2_.亰("", (_u5d7.ח() xor 0x3397).toShort()), 0.0)
        configurationProvider.setW3CNetworkExternalTraceIdFeatureAvailabilityPercentage(
            featureAvailabilityConfig
        )

        val attachingGeneratedW3CExternalTraceIdEnabled =
            networkLogBody.optBoolean(u90a_.अ("", (___7.ח() xor 0xfffff1d6.toInt()).toShort()), false)
        configurationProvider.setAttachingGeneratedW3CExternalTraceIdFeatureAvailable(
            attachingGeneratedW3CExternalTraceIdEnabled
        )

        val attachingCapturedW3CExternalTraceIdEnabled =
            networkLogBody.optBoolean(
                u3c2_.Й("", (_u5d7_4.ח() xor 0xffffa4dd.toInt()).toShort(), (_u5d7_4.ח() xor 0xfffff006.toInt()).toShort()),
                false
            )
        configurationProvider.setAttachingCapturedW3CExternalTraceIdFeatureAvailable(
            attachingCapturedW3CExternalTraceIdEnabled
        )
    }
}
