package com.instabug.early_crash.model

import com.instabug.commons.logging.getOrReportError
import com.instabug.commons.utils.hasRateLimitedPrefix
import com.instabug.crash.models.CrashMetadata
import com.instabug.library.map.Mapper
import com.instabug.library.networkv2.RequestResponse
import com.instabug.library.util.extenstions.toMap
import app.integrity.CharDecoder
import integrity.KeyDecoder
import app.integrity.KeyTable
import integrity.MaskSource
import integrity.NoiseSource
import integrity.PairDecoder
import integrity.ShiftSource
import integrity.StepSource
import app.integrity.StringCursor
import integrity.TextDecoder
import org.json.JSONObject

internal class CrashMetadataMapper : Mapper<Pair<JSONObject, RequestResponse?>, CrashMetadata?> {

    override fun map(input: Pair<JSONObject, RequestResponse?>): CrashMetadata? {
        val result = runCatching {
            val rawResponseBody = input.second?.extractResponseBody() ?: return@runCatching null
            val rawResponse = input.first.parseNestedObject()

            val reportBody = rawResponse?.getStringFromDefaultKey()
            val instabugTags = rawResponse?.getOptionalString() ?: ""
            val globalCustomAttributes = input.first.getStringValuesMap()
            val isRateLimited = rawResponseBody.hasRateLimitedPrefix()

            // Decode the obfuscated constant
            val s3 = (ShiftSource.value() xor 0x7c79).toShort().toInt()
            val s4 = (ShiftSource.value() xor 0x708d).toShort().toInt()
            val codePoints = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.nextCodePoint()
                val decoder = CharDecoder.of(codePoint)
                codePoints[index] = decoder.fromCode(decoder.toCode(codePoint) - (index * s4 xor s3))
                index++
            }

            CrashMetadata(
                rawResponseBody,
                instabugTags,
                String(codePoints, 0, index),
                reportBody,
                globalCustomAttributes,
                isRateLimited
            )
        }

        // Decode the obfuscated error message
        val s = (ShiftSource.value() xor 0x26f).toShort().toInt()
        val s1 = (ShiftSource.value() xor 0x700c).toShort().toInt()
        val codePoints = IntArray("".length)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.nextCodePoint()
            val decoder = CharDecoder.of(codePoint)
            codePoints[index] = decoder.fromCode((index * s1 xor s) + decoder.toCode(codePoint))
            index++
        }
        return result.getOrReportError(null, String(codePoints, 0, index), true)
    }

    private fun RequestResponse.extractResponseBody(): String? {
        val body = responseBody as? String ?: return null
        val json = JSONObject(body)
        // Decode the obfuscated key
        val s = (MaskSource.value() xor 0x59f8).toShort().toInt()
        val s1 = (MaskSource.value() xor 0x714).toShort().toInt()
        val codePoints = IntArray("".length)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.nextCodePoint()
            val decoder = CharDecoder.of(codePoint)
            codePoints[index] = decoder.fromCode(s + index + decoder.toCode(codePoint) - s1)
            index++
        }
        return json.getStringOrNull(String(codePoints, 0, index))
    }

    private fun JSONObject.getStringOrNull(key: String): String? =
        runCatching { getString(key) }.getOrNull()

    private fun JSONObject.getStringFromDefaultKey(): String? {
        return getStringOrNull(KeyTable.decodeShifted("", (StepSource.value() xor 0x3b).toShort()))
    }

    private fun JSONObject.parseNestedObject(): JSONObject? {
        return getStringOrNull(KeyDecoder.decode("", (ShiftSource.value() xor 0x274b).toShort()))?.let {
            val nested = JSONObject(it)
            // Decode the obfuscated key
            val s1 = (NoiseSource.value() xor 0xffff9e22.toInt()).toShort().toInt()
            val codePoints = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.nextCodePoint()
                val decoder = CharDecoder.of(codePoint)
                codePoints[index] = decoder.fromCode(decoder.toCode(codePoint) - (s1 + s1 + s1 + index))
                index++
            }
            nested.optJSONObject(String(codePoints, 0, index))
        }
    }

    private fun JSONObject.getOptionalString(): String? {
        return getStringOrNull(
            PairDecoder.decode(
                "",
                (NoiseSource.value() xor 0xffff9a90.toInt()).toShort(),
                (NoiseSource.value() xor 0xffffb86d.toInt()).toShort()
            )
        )
    }

    private fun JSONObject.getStringValuesMap(): Map<String, String>? {
        return optJSONObject(
            TextDecoder.decode(
                "",
                (ShiftSource.value() xor 0x5605).toShort(),
                (ShiftSource.value() xor 0x124d).toShort()
            )
        )?.toMap()
            ?.mapValues { entry ->
                entry.value.toString()
            }
    }

    companion object
}
