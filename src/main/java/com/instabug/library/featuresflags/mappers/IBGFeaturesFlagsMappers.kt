package com.instabug.library.featuresflags.mappers

import codec.CharCodec
import app.integrity.KeyTable
import codec.LiteralDecoder
import codec.MaskProvider
import codec.NoiseProvider
import codec.OffsetProvider
import codec.SaltProvider
import codec.SeedProvider
import codec.ShiftProvider
import app.integrity.StringCursor
import codec.StringDecoder
import codec.TextDecoder
import com.instabug.library.featuresflags.model.IBGFeatureFlag
import com.instabug.library.internal.storage.cache.dbv2.IBGCursor
import com.instabug.library.util.extenstions.getLong
import com.instabug.library.util.extenstions.getString
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

fun IBGFeatureFlag.asJsonObject(): JSONObject {
    val featureFlagObject = JSONObject()
    featureFlagObject.put(KeyTable.decode("", (SeedProvider.value() xor 0xffff843e.toInt()).toShort()), key)
    // Decodes the encoded field name for the value
    val valueSeed = (SaltProvider.value() xor 0xffffb3e2.toInt()).toShort()
    val valueStep = (SaltProvider.value() xor 0xffff83f9.toInt()).toShort()
    val valueCodes = IntArray("".length)
    val valueCursor = StringCursor("")
    var valueLength = 0
    while (valueCursor.hasNext()) {
        val current = valueCursor.next()
        val charCodec = CharCodec.forChar(current)
        valueCodes[valueLength] = charCodec.fromCode(valueSeed + valueLength + charCodec.toCode(current) + valueStep)
        valueLength++
    }
    featureFlagObject.put(String(valueCodes, 0, valueLength), value)
    return featureFlagObject
}

fun JSONArray.featuresFlagsAsExperiments(): List<String> {
    val featureFlagsList = mutableListOf<String>()
    val length = this.length()
    var i = 0
    while (i < length) {
        val featureFlagObject = this.optJSONObject(i)
        // Decodes the encoded field name for the flag name
        val nameSeed = (SeedProvider.value() xor 0xfffffa74.toInt()).toShort()
        val nameCodes = IntArray("".length)
        val nameCursor = StringCursor("")
        var nameLength = 0
        while (nameCursor.hasNext()) {
            val current = nameCursor.next()
            val charCodec = CharCodec.forChar(current)
            nameCodes[nameLength] = charCodec.fromCode(charCodec.toCode(current) - (nameSeed.toInt() xor nameLength))
            nameLength++
        }
        val featureFlagName = featureFlagObject.optString(String(nameCodes, 0, nameLength))
        // Decodes the encoded field name for the flag value
        val valueSeed = (MaskProvider.value() xor 0x7ee0).toShort()
        val valueStep = (MaskProvider.value() xor 0x14cd).toShort()
        val valueCodes = IntArray("".length)
        val valueCursor = StringCursor("")
        var valueLength = 0
        while (valueCursor.hasNext()) {
            val current = valueCursor.next()
            val charCodec = CharCodec.forChar(current)
            val code = charCodec.toCode(current)
            valueCodes[valueLength] = charCodec.fromCode(
                (KeyTable.KEYS[valueLength % KeyTable.KEYS.size].toInt() xor (valueSeed + valueSeed + valueLength * valueStep)) + code
            )
            valueLength++
        }
        val valueKey = String(valueCodes, 0, valueLength)
        val featureFlagValue = featureFlagObject.optString(valueKey)

        val experiment = if (featureFlagValue.isEmpty()) {
            ""
        } else {
            // Decodes the encoded separator placed before the value
            val separatorSeed = (SeedProvider.value() xor 0xffff9fa0.toInt()).toShort()
            val separatorCodes = IntArray("".length)
            val separatorCursor = StringCursor("")
            var separatorLength = 0
            while (separatorCursor.hasNext()) {
                val current = separatorCursor.next()
                val charCodec = CharCodec.forChar(current)
                separatorCodes[separatorLength] =
                    charCodec.fromCode(separatorSeed + separatorSeed + separatorLength + charCodec.toCode(current))
                separatorLength++
            }
            "${String(separatorCodes, 0, separatorLength)}${featureFlagObject.optString(valueKey)}"
        }

        val featureFlag = "$featureFlagName$experiment"
        featureFlagsList.add(featureFlag)
        i++
    }

    return featureFlagsList
}

fun JSONArray.featuresFlagsAsJson(): JSONObject {
    val featureFlagsJSON = JSONObject()
    val length = this.length()
    var i = 0
    while (i < length) {
        val featureFlagObject = this.optJSONObject(i)
        val featureFlagName = featureFlagObject.optString(
            StringDecoder.decodeWithKeys(
                "",
                (ShiftProvider.value() xor 0x188f).toShort(),
                (ShiftProvider.value() xor 0x7865).toShort()
            )
        )
        // Decodes the encoded field name for the flag value
        val valueSeed = (MaskProvider.value() xor 0x30b4).toShort()
        val valueCodes = IntArray("".length)
        val valueCursor = StringCursor("")
        var valueLength = 0
        while (valueCursor.hasNext()) {
            val current = valueCursor.next()
            val charCodec = CharCodec.forChar(current)
            valueCodes[valueLength] = charCodec.fromCode(charCodec.toCode(current) - (valueSeed + valueSeed + valueLength))
            valueLength++
        }
        featureFlagsJSON.put(featureFlagName, featureFlagObject.optString(String(valueCodes, 0, valueLength)))
        i++
    }

    return featureFlagsJSON
}

fun JSONArray.toExperimentsJsonString(): String {
    val featuresFlagsJson = JSONObject()
    // Decodes the encoded field name for the experiments array
    val keySeed = (SeedProvider.value() xor 0xffffcf81.toInt()).toShort()
    val keyCodes = IntArray("".length)
    val keyCursor = StringCursor("")
    var keyLength = 0
    while (keyCursor.hasNext()) {
        val current = keyCursor.next()
        val charCodec = CharCodec.forChar(current)
        keyCodes[keyLength] = charCodec.fromCode(charCodec.toCode(current) - (keySeed + keySeed + keySeed + keyLength))
        keyLength++
    }
    featuresFlagsJson.put(String(keyCodes, 0, keyLength), this)
    return featuresFlagsJson.toString()
}

@Throws(JSONException::class)
fun IBGCursor.toSessionsFeaturesFlags(): Map<Long, JSONArray> {
    val map = mutableMapOf<Long, JSONArray>()
    while (moveToNext()) {
        val sessionId = getLong(TextDecoder.decode("", (OffsetProvider.value() xor 0x2fb7).toShort()))
        val featureFlags = getString(
            LiteralDecoder.decode(
                "",
                (NoiseProvider.value() xor 0xffffb615.toInt()).toShort(),
                (NoiseProvider.value() xor 0xffffb632.toInt()).toShort()
            )
        )
        val jsonArray = JSONArray(featureFlags)
        map[sessionId] = jsonArray
    }
    close()
    return map
}
