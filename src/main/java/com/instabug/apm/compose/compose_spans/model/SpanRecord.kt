package com.instabug.apm.compose.compose_spans.model

import app.integrity.u13a0
import app.integrity.u3c2u44a
import app.integrity.u44au44a
import app.integrity.u44f
import app.integrity.u4eb0u44a
import app.integrity.u909u5d7
import app.integrity.u90a_

/**
 * A recorded compose span.
 */
data class SpanRecord(
    val name: String?,
    val screenName: String?,
    val isCompleted: Boolean,
    val startTime: Long,
    val duration: Long,
) {
    // Field labels are decoded at runtime
    override fun toString(): String {
        val nameLabel = run {
            val key = (u44au44a.ח() xor 0xffffcd21.toInt()).toShort()
            val step = (u44au44a.ח() xor 0xffff8160.toInt()).toShort()
            val codes = IntArray("".length)
            val cursor = u44f("")
            var count = 0
            while (cursor.亲()) {
                val codePoint = cursor.___21()
                val decoder = u13a0.ח(codePoint)
                codes[count] = decoder.п(decoder.___18(codePoint) - (key + count) + step)
                count++
            }
            String(codes, 0, count)
        }
        val screenNameLabel = u90a_.Ꭱ(
            "",
            (u909u5d7.ח() xor 0x49e7).toShort(),
            (u909u5d7.ח() xor 0x222d).toShort()
        )
        val completedLabel = run {
            val key = (u4eb0u44a.ח() xor 0x1af1).toShort()
            val codes = IntArray("".length)
            val cursor = u44f("")
            var count = 0
            while (cursor.亲()) {
                val codePoint = cursor.___21()
                val decoder = u13a0.ח(codePoint)
                codes[count] = decoder.п(key + key + key + count + decoder.___18(codePoint))
                count++
            }
            String(codes, 0, count)
        }
        val startTimeLabel = run {
            val key = (u3c2u44a.ח() xor 0xffffb89c.toInt()).toShort()
            val step = (u3c2u44a.ח() xor 0xffffbb3c.toInt()).toShort()
            val codes = IntArray("".length)
            val cursor = u44f("")
            var count = 0
            while (cursor.亲()) {
                val codePoint = cursor.___21()
                val decoder = u13a0.ח(codePoint)
                codes[count] = decoder.п(decoder.___18(codePoint) - (count * step xor key.toInt()))
                count++
            }
            String(codes, 0, count)
        }
        val endTimeLabel = run {
            val key = (u3c2u44a.ח() xor 0xffffbdb6.toInt()).toShort()
            val step = (u3c2u44a.ח() xor 0xffffd405.toInt()).toShort()
            val codes = IntArray("".length)
            val cursor = u44f("")
            var count = 0
            while (cursor.亲()) {
                val codePoint = cursor.___21()
                val decoder = u13a0.ח(codePoint)
                codes[count] = decoder.п((count * step xor key.toInt()) + decoder.___18(codePoint))
                count++
            }
            String(codes, 0, count)
        }
        return nameLabel + name + screenNameLabel + screenName + completedLabel + isCompleted +
            startTimeLabel + startTime + endTimeLabel + duration + ')'
    }
}
