package com.instabug.apm.appflow.map

import android.database.Cursor
import com.instabug.apm.appflow.model.FlowSummary
import com.instabug.library.parse.Parser
import com.instabug.library.util.extenstions.getBoolean
import stringcodec.BiasKey
import stringcodec.CharCodec
import stringcodec.CodePointReader
import stringcodec.FoldDecoder
import stringcodec.LeapDecoder
import stringcodec.MixDecoder
import stringcodec.RotDecoder
import stringcodec.SaltKey
import stringcodec.SeedKey
import stringcodec.StepKey
import stringcodec.TableDecoder
import stringcodec.TweakKey

/**
 * Parses rows of a flow query, grouping the attribute key/value columns
 * of consecutive rows that share the same id under one flow.
 */
internal class FlowCursorParser : Parser<Cursor?, List<FlowSummary?>?> {

    fun readFlows(cursor: Cursor?): List<FlowSummary?>? {
        if (cursor == null) return null
        if (!cursor.moveToFirst()) return null

        val flows = mutableListOf<FlowSummary>()

        val sessionIdCol =
            cursor.getColumnIndexOrThrow(TableDecoder.unshift("", (StepKey.value() xor 0x2ccb).toShort()))
        val screenNameCol =
            cursor.getColumnIndexOrThrow(LeapDecoder.decode("", (SaltKey.value() xor 0xffffe1de.toInt()).toShort()))
        val startTimeKey = (SeedKey.value() xor 0xffffcbf7.toInt()).toShort().toInt()
        val startTimeCol =
            cursor.getColumnIndexOrThrow(decodeName("") { i -> -(startTimeKey + startTimeKey + startTimeKey + i) })
        val entryTimeCol =
            cursor.getColumnIndexOrThrow(
                FoldDecoder.decode(
                    "",
                    (SeedKey.value() xor 0xffffdae5.toInt()).toShort(),
                    (SeedKey.value() xor 0xffffb468.toInt()).toShort()
                )
            )
        val durationKey = (TweakKey.value() xor 0x2069).toShort().toInt()
        val durationOffset = (TweakKey.value() xor 0x280a).toShort().toInt()
        val duractionCol =
            cursor.getColumnIndexOrThrow(decodeName("") { i -> -(durationKey + i) - durationOffset })
        val countKey = (StepKey.value() xor 0x435f).toShort().toInt()
        val countCol =
            cursor.getColumnIndexOrThrow(decodeName("") { i -> countKey + countKey + countKey + i })
        val isActiveKey = (SaltKey.value() xor 0xffffca8f.toInt()).toShort().toInt()
        val isActiveStep = (SaltKey.value() xor 0xffff9f72.toInt()).toShort().toInt()
        val isActiveCol =
            cursor.getColumnIndexOrThrow(decodeName("") { i -> -((i * isActiveStep) xor isActiveKey) })
        val labelCol =
            cursor.getColumnIndexOrThrow(
                MixDecoder.decode("", (StepKey.value() xor 0x172c).toShort(), (StepKey.value() xor 0x64a).toShort())
            )
        val attrKeyCol =
            cursor.getColumnIndexOrThrow(
                RotDecoder.decode(
                    "",
                    (SeedKey.value() xor 0xffffd2e8.toInt()).toShort(),
                    (SeedKey.value() xor 0xffffbcba.toInt()).toShort()
                )
            )
        val attrValCol =
            cursor.getColumnIndexOrThrow(TableDecoder.unscramble("", (BiasKey.value() xor 0x4741).toShort()))

        var currentSessionId = -1L
        var currentAttrs: HashMap<String, String?>? = null

        do {
            val sessionId = cursor.getLong(sessionIdCol)
            if (currentSessionId != sessionId) {
                currentSessionId = sessionId
                currentAttrs = HashMap()

                val flow = FlowSummary(
                    screenName = cursor.getString(screenNameCol),
                    startTime = cursor.getLong(startTimeCol),
                    entryTime = cursor.getLong(entryTimeCol),
                    duration = if (cursor.isNull(duractionCol)) null else cursor.getLong(duractionCol),
                    count = cursor.getInt(countCol),
                    isEnabled = cursor.getBoolean(isActiveCol),
                    label = cursor.getString(labelCol),
                    attributes = currentAttrs
                )
                flows.add(flow)
            }

            val key = cursor.getString(attrKeyCol)
            if (key != null) {
                val value = cursor.getString(attrValCol)
                if (value != null) {
                    currentAttrs?.put(key, value)
                }
            }
        } while (cursor.moveToNext())

        return flows
    }

    override fun parse(from: Cursor?): List<FlowSummary?>? = readFlows(from)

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
