package com.instabug.apm.fragment.model

import app.integrity.CharDecoder
import app.integrity.FileCacheUtilKt
import app.integrity.KeySource
import app.integrity.RandomSource
import app.integrity.RandomSource3
import app.integrity.RegisterBank
import app.integrity.StringCursor

/**
 * Fragment timing data class
 *
 * @property name the fragment name
 * @property startTime the start time
 * @property endTime  the end time
 * @property duration the duration
 *
 * */
class FragmentTiming(
    val name: String,
    val startTime: Long,
    val endTime: Long = 0L,
    val duration: Long = 0L
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FragmentTiming) return false

        if (name != other.name) return false
        if (startTime != other.startTime) return false
        if (endTime != other.endTime) return false
        if (duration != other.duration) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + startTime.hashCode()
        result = 31 * result + endTime.hashCode()
        result = 31 * result + duration.hashCode()
        return result
    }

    override fun toString(): String {
        // Decoded character by character with keys derived from the position
        val headFirstKey = (RandomSource3.value() xor 0xffffad29.toInt()).toShort()
        val headSecondKey = (RandomSource3.value() xor 0xffffc446.toInt()).toShort()
        val headCodePoints = IntArray("".length)
        val headCursor = StringCursor("")
        var headLength = 0
        while (headCursor.hasNext()) {
            val code = headCursor.next()
            val decoder = CharDecoder.of(code)
            headCodePoints[headLength] =
                decoder.encode(decoder.decode(code) - (headFirstKey + headLength) - headSecondKey)
            headLength++
        }
        val head = String(headCodePoints, 0, headLength)

        val beforeStartTime = FileCacheUtilKt.decode("", (RandomSource.value() xor 0xffffc53f.toInt()).toShort())

        val endFirstKey = (KeySource.value() xor 0x4971).toShort()
        val endSecondKey = (KeySource.value() xor 0x1068).toShort()
        val endCodePoints = IntArray("".length)
        val endCursor = StringCursor("")
        var endLength = 0
        while (endCursor.hasNext()) {
            val code = endCursor.next()
            val decoder = CharDecoder.of(code)
            endCodePoints[endLength] =
                decoder.encode(decoder.decode(code) - ((endLength * endSecondKey) xor endFirstKey.toInt()))
            endLength++
        }
        val beforeEndTime = String(endCodePoints, 0, endLength)

        val durationFirstKey = (RegisterBank.value() xor 0xffffc3c2.toInt()).toShort()
        val durationSecondKey = (RegisterBank.value() xor 0xffffdb31.toInt()).toShort()
        val durationCodePoints = IntArray("".length)
        val durationCursor = StringCursor("")
        var durationLength = 0
        while (durationCursor.hasNext()) {
            val code = durationCursor.next()
            val decoder = CharDecoder.of(code)
            durationCodePoints[durationLength] =
                decoder.encode(((durationLength * durationSecondKey) xor durationFirstKey.toInt()) + decoder.decode(code))
            durationLength++
        }
        val beforeDuration = String(durationCodePoints, 0, durationLength)

        return "$head$name$beforeStartTime$startTime$beforeEndTime$endTime$beforeDuration$duration)"
    }
}
