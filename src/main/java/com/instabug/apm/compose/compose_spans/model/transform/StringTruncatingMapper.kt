package com.instabug.apm.compose.compose_spans.model.transform

import com.instabug.apm.logger.internal.InternalLogger
import com.instabug.library.map.Mapper
import app.integrity.CharDecoder
import app.integrity.KeyTable
import integrity.MaskSeed
import integrity.OffsetSeed
import integrity.PairKeyDecoder
import integrity.SaltSeed
import integrity.ShiftDecoder
import integrity.ShiftSeed
import app.integrity.StringCursor

/**
 * Trims whitespace and truncates strings to a maximum length.
 *
 * Returns `null` (and logs an error) for blank input.
 * Logs an informational message when truncation occurs.
 */
class StringTruncatingMapper(
    private val maxLength: Int,
    private val logger: InternalLogger,
) : Mapper<String, String?> {

    override fun map(input: String): String? {
        val trimmed = input.trim()

        if (trimmed.isEmpty()) {
            logger.e(
                PairKeyDecoder.decode(
                    "",
                    (MaskSeed.value() xor 0xffffff4c.toInt()).toShort(),
                    (MaskSeed.value() xor 0xffffb3ff.toInt()).toShort(),
                ),
            )
            return null
        }

        if (trimmed.length > maxLength) {
            val key = (ShiftSeed.value() xor 0x4f31).toShort()
            val codePoints = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val decoder = CharDecoder.of(codePoint)
                codePoints[index] = decoder.fromValue(decoder.toValue(codePoint) - (key + key + index))
                index++
            }
            logger.i(
                String(codePoints, 0, index)
                    .replace(ShiftDecoder.decode("", (OffsetSeed.value() xor 0x2a8a).toShort()), input)
                    .replace(
                        KeyTable.unmask("", (SaltSeed.value() xor 0xffffe956.toInt()).toShort()),
                        maxLength.toString(),
                    ),
            )

            return trimmed.substring(0, maxLength)
        }

        return trimmed
    }
}
