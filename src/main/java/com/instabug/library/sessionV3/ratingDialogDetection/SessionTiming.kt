package com.instabug.library.sessionV3.ratingDialogDetection

import encoding.CharCodec
import app.integrity.KeyTable
import encoding.PairDecoder
import encoding.SeedProvider
import encoding.SeedSource
import app.integrity.StringCursor

internal class SessionTiming(
    /**
     * Wall-clock timestamp in microseconds.
     */
    internal val startTime: Long,

    /**
     * Elapsed monotonic time in microseconds.
     */
    internal val elapsedTime: Long,

    /**
     * Rating dialog duration as reported by the rating dialog handler.
     */
    internal val sessionDuration: Long?,
)
{
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SessionTiming) return false

        if (startTime != other.startTime) return false
        if (elapsedTime != other.elapsedTime) return false
        if (sessionDuration != other.sessionDuration) return false

        return true
    }

    override fun hashCode(): Int {
        var result = startTime.hashCode()
        result = 31 * result + elapsedTime.hashCode()
        result = 31 * result + (sessionDuration?.hashCode() ?: 0)
        return result
    }

    override fun toString() = buildString {
        // decode the obfuscated prefix
        val prefixKey = (SeedSource.seed() xor 0xffffa0da.toInt()).toShort()
        val prefixChars = IntArray("".length)
        val prefixCursor = StringCursor("")
        var prefixLength = 0
        while (prefixCursor.hasNext()) {
            val ch = prefixCursor.next()
            val codec = CharCodec.of(ch)
            prefixChars[prefixLength] = codec.fromCode(
                codec.toCode(ch) - (KeyTable.KEYS[prefixLength % KeyTable.KEYS.size] xor (prefixKey + prefixLength))
            )
            prefixLength++
        }
        append(String(prefixChars, 0, prefixLength))
        append(startTime)
        append(
            PairDecoder.decode(
                "",
                (SeedProvider.seed() xor 0xffffd580.toInt()).toShort(),
                (SeedProvider.seed() xor 0xffffcbae.toInt()).toShort()
            )
        )
        append(elapsedTime)
        // decode the obfuscated separator
        val separatorKey = (SeedSource.seed() xor 0xffffca35.toInt()).toShort()
        val separatorChars = IntArray("".length)
        val separatorCursor = StringCursor("")
        var separatorLength = 0
        while (separatorCursor.hasNext()) {
            val ch = separatorCursor.next()
            val codec = CharCodec.of(ch)
            separatorChars[separatorLength] =
                codec.fromCode(codec.toCode(ch) - (separatorKey + separatorKey + separatorLength))
            separatorLength++
        }
        append(String(separatorChars, 0, separatorLength))
        append(sessionDuration)
        append(")")
    }
}
