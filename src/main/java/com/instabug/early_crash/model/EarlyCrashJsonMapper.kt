package com.instabug.early_crash.model

import com.instabug.library.map.Mapper
import com.instabug.library.model.State
import app.integrity.CharDecoder
import app.integrity.KeySource
import app.integrity.KeyTable
import integrity.MaskSource
import integrity.NameDecoder
import integrity.SeedSource
import integrity.ShiftSource
import app.integrity.StringCursor
import org.json.JSONObject

internal class EarlyCrashJsonMapper : Mapper<EarlyCrashModel, JSONObject> {
    override fun map(`in`: EarlyCrashModel): JSONObject {
        return `in`.toJson()
    }

    private fun EarlyCrashModel.toJson(): JSONObject {
        return JSONObject().apply {
            state?.putState(this)
            crashTime
                .takeIf { (state?.reportedAt ?: 0L) == 0L }
                ?.let { time ->
                    // Decode the obfuscated key
                    val s = (MaskSource.value() xor 0xda2).toShort().toInt()
                    val s1 = (MaskSource.value() xor 0xb98).toShort().toInt()
                    val codePoints = IntArray("".length)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.nextCodePoint()
                        val decoder = CharDecoder.of(codePoint)
                        val code = decoder.toCode(codePoint)
                        codePoints[index] = decoder.fromCode(
                            (KeyTable.KEYS[index % KeyTable.KEYS.size].toInt() xor (s + s + index * s1)) + code
                        )
                        index++
                    }
                    put(String(codePoints, 0, index), time.toLong())
                }

            sessionId?.also {
                put(KeyTable.decodeKeyed("", (KeySource.value() xor 0xffffda54.toInt()).toShort()), it)
            }
            exceptionMessage?.also {
                // Decode the obfuscated key
                val s2 = (SeedSource.value() xor 0xffff909d.toInt()).toShort().toInt()
                val codePoints = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.nextCodePoint()
                    val decoder = CharDecoder.of(codePoint)
                    codePoints[index] = decoder.fromCode(s2 + s2 + index + decoder.toCode(codePoint))
                    index++
                }
                put(String(codePoints, 0, index), it)
            }
            put(NameDecoder.decode("", (ShiftSource.value() xor 0x5802).toShort()), false)
        }
    }

    private fun State.putState(json: JSONObject) {
        earlyStateItems.forEach { it.putStateItem(json) }
    }

    private fun State.StateItem.putStateItem(json: JSONObject) {
        val itemKey = key
        if (itemKey != null) {
            val itemValue = value
            if (itemValue != null) {
                json.put(itemKey, itemValue)
            }
        }
    }

    companion object
}
