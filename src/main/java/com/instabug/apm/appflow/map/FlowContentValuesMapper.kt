package com.instabug.apm.appflow.map

import android.content.ContentValues
import com.instabug.apm.appflow.model.SessionFlowRecord
import com.instabug.library.map.Mapper
import stringcodec.BiasKey
import stringcodec.CharCodec
import stringcodec.CodePointReader
import stringcodec.DriftDecoder
import stringcodec.FlipDecoder
import stringcodec.MaskKey
import stringcodec.PadKey
import stringcodec.SeedKey
import stringcodec.ShiftKey
import stringcodec.TableDecoder
import stringcodec.TweakKey
import stringcodec.WaveDecoder

internal class FlowContentValuesMapper : Mapper<SessionFlowRecord, ContentValues> {

    fun toContentValues(entity: SessionFlowRecord) = ContentValues().apply {
        val sessionIdKey = (SeedKey.value() xor 0xfffffaeb.toInt()).toShort().toInt()
        put(decodeName("") { i -> sessionIdKey xor i }, entity.sessionId)
        put(FlipDecoder.decode("", (BiasKey.value() xor 0x4f6e).toShort()), entity.startTime)
        put(
            WaveDecoder.decode(
                "",
                (ShiftKey.value() xor 0xffff92b5.toInt()).toShort(),
                (ShiftKey.value() xor 0xffffb221.toInt()).toShort()
            ),
            entity.endTime
        )
        val screenNameKey = (SeedKey.value() xor 0xffffaf4d.toInt()).toShort().toInt()
        put(decodeName("") { i -> screenNameKey + i }, entity.screenName)
        put(TableDecoder.unmask("", (TweakKey.value() xor 0x7ae9).toShort()), entity.previousScreen)
        put(DriftDecoder.decode("", (PadKey.value() xor 0xffffeace.toInt()).toShort()), entity.nextScreen)
        val activeKey = (MaskKey.value() xor 0x7f12).toShort().toInt()
        val activeOffset = (MaskKey.value() xor 0x73cf).toShort().toInt()
        put(decodeName("") { i -> activeKey + i - activeOffset }, entity.active)
    }

    override fun map(from: SessionFlowRecord): ContentValues = toContentValues(from)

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
