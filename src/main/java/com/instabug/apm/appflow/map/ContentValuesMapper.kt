package com.instabug.apm.appflow.map

import android.content.ContentValues
import com.instabug.apm.appflow.model.TimedEvent
import com.instabug.library.map.Mapper
import stringcodec.BiasKey
import stringcodec.CharCodec
import stringcodec.CodePointReader
import stringcodec.MixDecoder
import stringcodec.PadKey
import stringcodec.RotDecoder
import stringcodec.StepKey

/**
 * Maps a [TimedEvent] into a [ContentValues] row.
 * Column names are stored encoded and decoded on demand.
 */
internal class ContentValuesMapper : Mapper<TimedEvent, ContentValues> {

    fun toContentValues(entity: TimedEvent) = ContentValues().apply {
        put(
            MixDecoder.decode("", (StepKey.value() xor 0x319).toShort(), (StepKey.value() xor 0x140f).toShort()),
            entity.timestampMillis
        )
        put(
            RotDecoder.decode(
                "",
                (PadKey.value() xor 0xffffc530.toInt()).toShort(),
                (PadKey.value() xor 0xffff86f1.toInt()).toShort()
            ),
            entity.name
        )
        val valueKey = (BiasKey.value() xor 0x478b).toShort().toInt()
        put(decodeName("") { i -> -(valueKey + i) }, entity.value)
    }

    override fun map(from: TimedEvent): ContentValues = toContentValues(from)

    /** Rebuilds an encoded name by shifting each character code by [shift] of its index. */
    private fun decodeName(encoded: String, shift: (Int) -> Int): String {
        val codes = IntArray(encoded.length)
        val reader = CodePointReader(encoded)
        var index = 0
        while (reader.hasNext()) {
            val ch = reader.next()
            val codec = CharCodec.of(ch)
            codes[index] = codec.charOf(codec.codeOf(ch) + shift(index))
            index++
        }
        return String(codes, 0, index)
    }

}
