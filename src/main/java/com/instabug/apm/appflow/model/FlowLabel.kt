package com.instabug.apm.appflow.model

import integrity.CodePointCodec
import integrity.CodePointCursor
import integrity.DualKeyDecoder
import integrity.KeyProvider
import integrity.MaskProvider
import integrity.TextDecoder

internal class FlowLabel(
    val flowName: String?,
    val flowId: String?,
    val flowType: String?,
) {

    override fun toString(): String {
        val builder = StringBuilder()
            .append(TextDecoder.decode("", (KeyProvider.key() xor 0x280a).toShort()))
            .append(flowName)
        // Separator text is decoded at runtime
        val key = (MaskProvider.key() xor 0x39e3).toShort()
        val step = (MaskProvider.key() xor 0x6b29).toShort()
        val codePoints = IntArray("".length)
        val cursor = CodePointCursor("")
        var count = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.nextCodePoint()
            val codec = CodePointCodec.of(codePoint)
            codePoints[count] = codec.encode(codec.decode(codePoint) - (count * step xor key.toInt()))
            count++
        }
        return builder.append(String(codePoints, 0, count)).append(flowId)
            .append(
                DualKeyDecoder.decode(
                    "",
                    (KeyProvider.key() xor 0x7076).toShort(),
                    (KeyProvider.key() xor 0x1bf).toShort()
                )
            ).append(flowType)
            .append(')')
            .toString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FlowLabel) return false

        if (flowName != other.flowName) return false
        if (flowId != other.flowId) return false
        if (flowType != other.flowType) return false

        return true
    }

    override fun hashCode(): Int {
        var result = flowName?.hashCode() ?: 0
        result = 31 * result + (flowId?.hashCode() ?: 0)
        result = 31 * result + (flowType?.hashCode() ?: 0)
        return result
    }
}
