package com.instabug.apm.compose.compose_spans.model.transform

import com.instabug.apm.compose.compose_spans.configuration.ComposeSpanConfiguration
import com.instabug.apm.compose.compose_spans.model.SpanRecord
import com.instabug.apm.di.Provider
import com.instabug.library.map.Mapper
import app.integrity.CharDecoder
import app.integrity.KeyTable
import integrity.MaskSeed
import integrity.NonceSeed
import integrity.SaltSeed
import integrity.ShiftDecoder
import integrity.ShiftSeed
import app.integrity.StringCursor
import integrity.TweakSeed
import integrity.XorDecoder
import org.json.JSONArray
import org.json.JSONObject

class SpanJsonMapper(
    private val configProvider: Provider<ComposeSpanConfiguration?>
) : Mapper<List<SpanRecord>?, JSONArray?> {

    override fun map(input: List<SpanRecord>?): JSONArray? = runCatching {
        val collectMetrics = configProvider.invoke()?.isEnabled ?: false
        input?.takeIf { it.isNotEmpty() }?.mapNotNull { toJsonObject(it, collectMetrics) }?.let { JSONArray(it) }
    }.getOrNull()

    private fun toJsonObject(spanRecord: SpanRecord, withPhaseJson: Boolean): JSONObject? {
        if (spanRecord.screenName.isNullOrEmpty()) return null
        val json = JSONObject()
        val offset = (SaltSeed.value() xor 0xffff99e6.toInt()).toShort()
        val step = (SaltSeed.value() xor 0xffffd738.toInt()).toShort()
        val codePoints = IntArray("".length)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val decoder = CharDecoder.of(codePoint)
            codePoints[index] = decoder.fromValue(
                decoder.toValue(codePoint) -
                    (KeyTable.KEYS[index % KeyTable.KEYS.size] xor (index * step + offset))
            )
            index++
        }
        json.put(String(codePoints, 0, index), spanRecord.name)

        if (withPhaseJson) {
            appendMetrics(spanRecord, json)
        }

        json.put(
            KeyTable.unshift("", (ShiftSeed.value() xor 0x798e).toShort()),
            spanRecord.screenName
        )

        return json
    }

    /**
     * These values are added only when [ComposeSpanConfiguration] is enabled.
     */
    private fun appendMetrics(spanRecord: SpanRecord, json: JSONObject) {
        with(json) {
            if (spanRecord.isCompleted) {
                put(
                    ShiftDecoder.unmask("", (TweakSeed.value() xor 0xfffff23d.toInt()).toShort()),
                    spanRecord.isCompleted
                )
                val key = (NonceSeed.value() xor 0xffff9922.toInt()).toShort()
                val step = (NonceSeed.value() xor 0xffff98bd.toInt()).toShort()
                val codePoints = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val decoder = CharDecoder.of(codePoint)
                    codePoints[index] = decoder.fromValue(decoder.toValue(codePoint) - ((index * step) xor key.toInt()))
                    index++
                }
                put(String(codePoints, 0, index), spanRecord.startTime)
                put(
                    XorDecoder.decode(
                        "",
                        (MaskSeed.value() xor 0xffffb71c.toInt()).toShort(),
                        (MaskSeed.value() xor 0xffff9ff8.toInt()).toShort()
                    ),
                    spanRecord.duration
                )
            }
        }
    }
}
