package com.instabug.apm.compose.compose_spans.model.transform

import android.content.ContentValues
import com.instabug.apm.compose.compose_spans.model.SpanRecord
import com.instabug.library.map.Mapper
import app.integrity.CharDecoder
import app.integrity.KeyTable
import integrity.NonceSeed
import integrity.OffsetSeed
import integrity.ShiftDecoder
import integrity.ShiftSeed
import app.integrity.StringCursor
import integrity.TweakSeed

/**
 * Converts a ([SpanRecord], String) pair into [ContentValues].
 */
class SpanContentValuesMapper : Mapper<Pair<SpanRecord, String>, ContentValues> {

    override fun map(input: Pair<SpanRecord, String>): ContentValues {
        return ContentValues().apply {
            val spanRecord = input.first
            val second = input.second

            put(KeyTable.reveal("", (NonceSeed.value() xor 0xffffaf80.toInt()).toShort()), spanRecord.name)
            put(ShiftDecoder.decode("", (TweakSeed.value() xor 0xffffd3fc.toInt()).toShort()), spanRecord.screenName)
            put(KeyTable.unmask("", (ShiftSeed.value() xor 0x1727).toShort()), second)

            val completedKey = (OffsetSeed.value() xor 0x7175).toShort()
            val completedOffset = (OffsetSeed.value() xor 0x472a).toShort()
            val completedCodePoints = IntArray("".length)
            val completedCursor = StringCursor("")
            var completedIndex = 0
            while (completedCursor.hasNext()) {
                val codePoint = completedCursor.next()
                val decoder = CharDecoder.of(codePoint)
                completedCodePoints[completedIndex] =
                    decoder.fromValue(decoder.toValue(codePoint) - (completedKey + completedIndex) + completedOffset)
                completedIndex++
            }
            put(String(completedCodePoints, 0, completedIndex), if (spanRecord.isCompleted) 1 else 0)

            val startTimeKey = (ShiftSeed.value() xor 0x58cd).toShort()
            val startTimeOffset = (ShiftSeed.value() xor 0x532c).toShort()
            val startTimeCodePoints = IntArray("".length)
            val startTimeCursor = StringCursor("")
            var startTimeIndex = 0
            while (startTimeCursor.hasNext()) {
                val codePoint = startTimeCursor.next()
                val decoder = CharDecoder.of(codePoint)
                startTimeCodePoints[startTimeIndex] =
                    decoder.fromValue(decoder.toValue(codePoint) - (startTimeKey + startTimeIndex) - startTimeOffset)
                startTimeIndex++
            }
            put(String(startTimeCodePoints, 0, startTimeIndex), spanRecord.startTime)

            val durationKey = (OffsetSeed.value() xor 0x2f8f).toShort()
            val durationCodePoints = IntArray("".length)
            val durationCursor = StringCursor("")
            var durationIndex = 0
            while (durationCursor.hasNext()) {
                val codePoint = durationCursor.next()
                val decoder = CharDecoder.of(codePoint)
                durationCodePoints[durationIndex] =
                    decoder.fromValue(durationKey + durationKey + durationKey + durationIndex + decoder.toValue(codePoint))
                durationIndex++
            }
            put(String(durationCodePoints, 0, durationIndex), spanRecord.duration)
        }
    }
}
