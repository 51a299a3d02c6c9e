package com.instabug.apm.appflow.map

import com.instabug.apm.appflow.model.FlowSummary
import com.instabug.library.map.Mapper
import org.json.JSONArray
import org.json.JSONObject
import stringcodec.BiasKey
import stringcodec.CharCodec
import stringcodec.CodePointReader
import stringcodec.MaskKey
import stringcodec.SaltKey
import stringcodec.SeedKey
import stringcodec.ShiftKey
import stringcodec.TableDecoder
import stringcodec.TweakKey
import stringcodec.WaveDecoder

internal class FlowJsonMapper : Mapper<List<FlowSummary>?, JSONArray?> {

    companion object

    fun toJsonArray(flows: List<FlowSummary>?): JSONArray? {
        val list = flows?.takeIf { it.isNotEmpty() } ?: return null
        return JSONArray(list.map { toJson(it) })
    }

    private fun toJson(entity: FlowSummary): JSONObject = JSONObject().apply {
        put(TableDecoder.unmask("", (MaskKey.value() xor 0x7f31).toShort()), entity.isEnabled)
        val screenNameKey = (TweakKey.value() xor 0x54ab).toShort().toInt()
        put(
            decodeName("") { i -> -(TableDecoder.KEYS[i % TableDecoder.KEYS.size] xor (screenNameKey + i)) },
            entity.screenName
        )
        put(
            WaveDecoder.unwind("", (BiasKey.value() xor 0x386f).toShort(), (BiasKey.value() xor 0x151).toShort()),
            entity.entryTime
        )
        put(TableDecoder.unshift("", (ShiftKey.value() xor 0xffffc0d7.toInt()).toShort()), true)
        val labelKey = (MaskKey.value() xor 0x1484).toShort().toInt()
        put(
            decodeName("") { i -> TableDecoder.KEYS[i % TableDecoder.KEYS.size] xor (labelKey + labelKey + i) },
            entity.label
        )
        val duration = entity.duration
        if (duration == null ||
            put(TableDecoder.unwrap("", (SaltKey.value() xor 0xffffec89.toInt()).toShort()), duration.toLong()) == null
        ) {
            val flowType = entity.flowType()
            if (flowType != null) {
                val typeKey = (SeedKey.value() xor 0xffff8f1d.toInt()).toShort().toInt()
                val typeOffset = (SeedKey.value() xor 0xffffdd4f.toInt()).toShort().toInt()
                put(decodeName("") { i -> -(typeKey + i) + typeOffset }, flowType)
            }
        }
        entity.attributes?.takeIf { it.isNotEmpty() }?.let {
            val attributesJson = JSONObject(it)
            val attributesKey = (SaltKey.value() xor 0xffff9587.toInt()).toShort().toInt()
            val attributesOffset = (SaltKey.value() xor 0xffffd108.toInt()).toShort().toInt()
            put(decodeName("") { i -> -(attributesKey + i) - attributesOffset }, attributesJson)
        }
    }

    private fun FlowSummary.flowType(): String? =
        when (count) {
            1 -> {
                val key = (SeedKey.value() xor 0xffffc331.toInt()).toShort().toInt()
                decodeName("") { i -> key + i }
            }
            2 -> {
                val key = (ShiftKey.value() xor 0xffffe7f8.toInt()).toShort().toInt()
                val step = (ShiftKey.value() xor 0xffffd121.toInt()).toShort().toInt()
                decodeName("") { i -> TableDecoder.KEYS[i % TableDecoder.KEYS.size] xor (key + key + i * step) }
            }
            else -> null
        }

    override fun map(from: List<FlowSummary>?): JSONArray? = toJsonArray(from)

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
