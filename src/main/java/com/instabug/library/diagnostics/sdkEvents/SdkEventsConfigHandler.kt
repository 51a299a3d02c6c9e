package com.instabug.library.diagnostics.sdkEvents

import com.instabug.library.core.eventbus.coreeventbus.IBGCoreEventPublisher
import com.instabug.library.core.eventbus.coreeventbus.IBGSdkCoreEvent
import com.instabug.library.diagnostics.configuration.DiagnosticsConfiguration
import com.instabug.library.diagnostics.sdkEvents.di.SdkEventsDependencies
import com.instabug.library.percentagefeatures.PercentageFeatures
import app.integrity.CharDecoder
import app.integrity.KeyTable
import integrity.MaskSeed
import integrity.MaskedString
import integrity.OffsetSeed
import integrity.ShiftSeed
import integrity.ShiftedString
import app.integrity.StringCursor
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Handles the configuration of SDK events by parsing and applying settings from a JSONObject:
 * the feature percentage and the enabled keys.
 */
class SdkEventsConfigHandler : DiagnosticsConfiguration {

    @Throws(JSONException::class)
    override fun parseFeatures(featuresJSONObject: JSONObject?) {
        featuresJSONObject?.optJSONObject(run {
            // Decodes an obfuscated string
            val key = (ShiftSeed.value() xor 0x7636).toShort()
            val step = (ShiftSeed.value() xor 0x42fd).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var length = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val decoder = CharDecoder.forCodePoint(codePoint)
                codes[length] = decoder.encode(
                    decoder.decode(codePoint) - (KeyTable.KEYS[length % KeyTable.KEYS.size].toInt() xor (length * step + key))
                )
                length++
            }
            String(codes, 0, length)
        })?.let {
            savePercentage(it.optDouble(KeyTable.decode("", (MaskSeed.value() xor 0xfffff714.toInt()).toShort())))
            updateEnabledKeys(
                it.optJSONArray(
                    MaskedString.decode("", (OffsetSeed.value() xor 0x8eb).toShort(), (OffsetSeed.value() xor 0x4eb0).toShort())
                )
            )
        }
    }

    @Throws(JSONException::class)
    private fun updateEnabledKeys(keys: JSONArray?) {
        val previousEnabledKeys = configurations.enabledKeys
        saveStringSet(keys.toStringList())
        syncCache(previousEnabledKeys)
    }

    @Throws(JSONException::class)
    private fun JSONArray?.toStringList(): List<String>? =
        this?.takeIf { it.length() > 0 }?.let { array -> (0 until array.length()).map { array.getString(it) } }

    /**
     * Compares two sets of strings and returns the difference between the first set and the second set.
     * Returns `null` if either set is `null` or if the difference is empty.
     *
     * @param thisOne The first set of strings.
     * @param that The second set of strings.
     * @return A list of strings that are present in the first set but not in the second set, or `null` if the difference is empty.
     */
    private fun diffEnabledKeys(thisOne: Set<String>?, that: Set<String>?) =
        that?.let { s2 ->
            thisOne?.mapNotNull { s1 -> s1.takeIf { it !in s2 } }?.takeIf(List<*>::isNotEmpty)
        }

    /**
     * Saves a list of strings to shared preferences.
     *
     * @param strings The list of strings to save, or `null` to remove the existing entry.
     */
    private fun saveStringSet(strings: List<String>?) {
        val key = ShiftedString.decode("", (OffsetSeed.value() xor 0x6001).toShort())
        prefs?.edit()?.run {
            if (strings == null) remove(key) else putStringSet(key, strings.toSet())
        }?.apply()
    }

    /**
     * Synchronizes the cache with the current configuration.
     * Compares the current enabled keys with the previous set of enabled keys and passes the keys
     * that are no longer enabled to the cache. If the current enabled keys is empty and is not the
     * same as the previous enabled keys clears the cache.
     *
     * @param enabledKeys The previous set of enabled keys to compare against the current ones.
     */
    private fun syncCache(enabledKeys: Set<String>?) = configurations.enabledKeys.let {
        if ((it.isNullOrEmpty() && it != enabledKeys))
            cache.clearCache()
        else
            diffEnabledKeys(enabledKeys, it)?.let(cache::deleteByKeys)
    }

    private fun savePercentage(percentage: Double) =
        configurations.isEnabled.let {
            PercentageFeatures.updatePercentage(run {
                // Decodes an obfuscated string
                val key = (OffsetSeed.value() xor 0x38a4).toShort()
                val step = (OffsetSeed.value() xor 0x5481).toShort()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var length = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val decoder = CharDecoder.forCodePoint(codePoint)
                    codes[length] = decoder.encode(decoder.decode(codePoint) - ((length * step) xor key.toInt()))
                    length++
                }
                String(codes, 0, length)
            }, percentage)
            notifyIfChanged(it)
        }

    private fun notifyIfChanged(wasEnabled: Boolean) {
        if (wasEnabled != configurations.isEnabled)
            IBGCoreEventPublisher.post(IBGSdkCoreEvent.Features.Updated) // in case enabling/disabling status changed.
    }

    // --------------------------------- SdkEvents Configurations -------------------------------------- //
    private val prefs
        get() = SdkEventsDependencies.getPreferences()

    private val cache
        get() = SdkEventsDependencies.createEventsManager()

    private val configurations
        get() = SdkEventsDependencies.createConfigurations()
}
