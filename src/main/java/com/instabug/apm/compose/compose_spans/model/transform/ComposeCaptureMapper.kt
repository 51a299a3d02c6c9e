package com.instabug.apm.compose.compose_spans.model.transform

import com.instabug.apm.compose.compose_spans.model.SpanRecord
import com.instabug.apm.compose.compose_spans.model.SpanTrace
import com.instabug.apm.model.EventTimeMetricCapture
import com.instabug.library.map.Mapper
import app.integrity.CharDecoder
import app.integrity.KeyTable
import integrity.MaskSeed
import integrity.NonceSeed
import integrity.OffsetSeed
import integrity.SaltSeed
import integrity.SpreadSeed
import integrity.StepDecoder
import app.integrity.StringCursor
import org.json.JSONArray
import org.json.JSONObject
import java.util.concurrent.TimeUnit

/**
 * Converts a fully-captured [SpanTrace] into a [SpanRecord] persisted representation.
 * Also computes the total duration spanned by the measured points.
 */
class ComposeCaptureMapper : Mapper<SpanTrace, SpanRecord?> {
    override fun map(spanTrace: SpanTrace): SpanRecord? {
        if (!spanTrace.hasAllCaptures()) {
            return null
        }

        return SpanRecord(
            name = spanTrace.name,
            screenName = toSpansJson(spanTrace.captures).toString(),
            isCompleted = spanTrace.active,
            startTime = if (spanTrace.active) spanTrace.startTime else 0L,
            duration = if (spanTrace.active) computeDurationMicros(spanTrace.captures) else 0L,
        )
    }

    private fun computeDurationMicros(captures: Array<EventTimeMetricCapture?>): Long =
        (captures.lastOrNull()?.microTime ?: 0L) - (captures.firstOrNull()?.microTime ?: 0L)

    private fun buildSpanJson(
        capture: Array<EventTimeMetricCapture?>,
        name: String,
        startIndex: Int,
        endIndex: Int,
    ): JSONObject? {
        val startCapture = capture[startIndex] ?: return null
        val endCapture = capture[endIndex] ?: return null
        return JSONObject().apply {
            put(
                StepDecoder.decode(
                    "",
                    (MaskSeed.value() xor 0xffffa8db.toInt()).toShort(),
                    (MaskSeed.value() xor 0xffffada1.toInt()).toShort()
                ),
                name
            )
            val startKey = (NonceSeed.value() xor 0xffff9dca.toInt()).toShort()
            val startCodePoints = IntArray("".length)
            val startCursor = StringCursor("")
            var startIndexInKey = 0
            while (startCursor.hasNext()) {
                val codePoint = startCursor.next()
                val decoder = CharDecoder.of(codePoint)
                startCodePoints[startIndexInKey] =
                    decoder.fromValue((startKey.toInt() xor startIndexInKey) + decoder.toValue(codePoint))
                startIndexInKey++
            }
            put(String(startCodePoints, 0, startIndexInKey), startCapture.timeStampMicro)

            val durationMicros = TimeUnit.NANOSECONDS.toMicros(
                endCapture.nanoTime - startCapture.nanoTime
            )
            val durationKey = (MaskSeed.value() xor 0xffff83cc.toInt()).toShort()
            val durationCodePoints = IntArray("".length)
            val durationCursor = StringCursor("")
            var durationIndex = 0
            while (durationCursor.hasNext()) {
                val codePoint = durationCursor.next()
                val decoder = CharDecoder.of(codePoint)
                durationCodePoints[durationIndex] =
                    decoder.fromValue(decoder.toValue(codePoint) - (durationKey.toInt() xor durationIndex))
                durationIndex++
            }
            put(String(durationCodePoints, 0, durationIndex), durationMicros)
        }
    }

    private fun toSpansJson(capture: Array<EventTimeMetricCapture?>): JSONArray {
        val spansJson = JSONArray()

        val firstKey = (SpreadSeed.value() xor 0x1fe9).toShort()
        val firstStep = (SpreadSeed.value() xor 0x5ca2).toShort()
        val firstCodePoints = IntArray("".length)
        val firstCursor = StringCursor("")
        var firstIndex = 0
        while (firstCursor.hasNext()) {
            val codePoint = firstCursor.next()
            val decoder = CharDecoder.of(codePoint)
            val value = decoder.toValue(codePoint)
            firstCodePoints[firstIndex] = decoder.fromValue(
                (KeyTable.KEYS[firstIndex % KeyTable.KEYS.size] xor (firstKey + firstKey + firstIndex * firstStep)) + value
            )
            firstIndex++
        }
        buildSpanJson(capture, String(firstCodePoints, 0, firstIndex), 0, 1)?.let {
            spansJson.put(it)
        }

        val secondKey = (SaltSeed.value() xor 0xffffd070.toInt()).toShort()
        val secondCodePoints = IntArray("".length)
        val secondCursor = StringCursor("")
        var secondIndex = 0
        while (secondCursor.hasNext()) {
            val codePoint = secondCursor.next()
            val decoder = CharDecoder.of(codePoint)
            secondCodePoints[secondIndex] = decoder.fromValue(secondKey + secondIndex + decoder.toValue(codePoint))
            secondIndex++
        }
        buildSpanJson(capture, String(secondCodePoints, 0, secondIndex), 2, 3)?.let {
            spansJson.put(it)
        }

        val thirdKey = (OffsetSeed.value() xor 0xba4).toShort()
        val thirdCodePoints = IntArray("".length)
        val thirdCursor = StringCursor("")
        var thirdIndex = 0
        while (thirdCursor.hasNext()) {
            val codePoint = thirdCursor.next()
            val decoder = CharDecoder.of(codePoint)
            thirdCodePoints[thirdIndex] =
                decoder.fromValue(thirdKey + thirdKey + thirdIndex + decoder.toValue(codePoint))
            thirdIndex++
        }
        buildSpanJson(capture, String(thirdCodePoints, 0, thirdIndex), 4, 5)?.let {
            spansJson.put(it)
        }

        return spansJson
    }
}
