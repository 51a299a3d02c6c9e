/*
 * Formats one feature-flag JSONObject as a string for the mode-2 list built by
 * EnhancementRequestBodyParams. The value under a decoded primary key is always included. When the
 * object also holds a non-empty value under a decoded secondary key, that value follows after a
 * decoded separator: primary "x" and secondary "7" give "x", then the separator, then "7".
 */
package com.instabug.library.featuresflags

import app.integrity.CharDecoder
import app.integrity.IntSource
import app.integrity.KeySource
import app.integrity.KeyTable
import integrity.SaltSource
import app.integrity.StringCursor
import integrity.ValueDecoder
import org.json.JSONException
import org.json.JSONObject

object HelperMethods {
    @JvmStatic
    @Throws(JSONException::class)
    fun formatFeaturesFlagList(ibgFeatureFlag: JSONObject): String {
        val first = (KeySource.get() xor 0x5919).toShort().toInt()
        val second = (KeySource.get() xor 0x52e0).toShort().toInt()
        val secondaryKey = "".decodeValue { index, value -> (index * second xor first) + value }
        val ibgFeatureOrdId: String? =
            ibgFeatureFlag.optString(secondaryKey, null)
        val salt = (SaltSource.get() xor 0xffffb77c.toInt()).toShort().toInt()
        val step = (SaltSource.get() xor 0xffffc861.toInt()).toShort().toInt()
        val primaryKey = "".decodeValue { index, value ->
            value - (KeyTable.KEYS[index % KeyTable.KEYS.size] xor (index * step + salt))
        }
        if (!ibgFeatureOrdId.isNullOrEmpty()) {
            // JSONObject get throws JSONException when the primary key is missing, which the
            // @Throws annotation declares to Java callers.
            return ibgFeatureFlag[primaryKey].toString() +
                KeyTable.decodeText("", (IntSource.get() xor 0xffffa048.toInt()).toShort()) +
                (ibgFeatureFlag[secondaryKey] ?: ValueDecoder.decode(
                    "",
                    (KeySource.get() xor 0x16e2).toShort(),
                    (KeySource.get() xor 0x251e).toShort()
                ))
        }
        return ibgFeatureFlag[primaryKey].toString()
    }
}

// Rebuilds a string code point by code point, mapping each decoded value through the given transform.
private inline fun String.decodeValue(transform: (index: Int, value: Int) -> Int): String {
    val codePoints = IntArray(length)
    val cursor = StringCursor(this)
    var index = 0
    while (cursor.hasNext()) {
        val codePoint = cursor.next()
        val decoder = CharDecoder.of(codePoint)
        codePoints[index] = decoder.fromValue(transform(index, decoder.toValue(codePoint)))
        index++
    }
    return String(codePoints, 0, index)
}
