package com.instabug.apm.networkinterception.external_network_trace

import com.instabug.apm.di.g
import kotlin.math.abs
import app.integrity.___7
import app.integrity._u5d7
import app.integrity._u5d7_4
import app.integrity.u13a0
import app.integrity.u13a5_
import app.integrity.u3c2_
import app.integrity.u3c2u44a
import app.integrity.u44d_
import app.integrity.u44f
import app.integrity.u4ead_
import app.integrity.u4eae
import app.integrity.u4eb0u44a
import app.integrity.ue14u44a

internal class TraceIdGenerator(
    private val traceIdSource: g<Number>,
    private val spanIdSource: g<Number>,
) : g<TraceIdentifiers> {

    override fun invoke(): TraceIdentifiers {
        val traceId = traceIdSource.invoke().toLong()
        val spanId = spanIdSource.invoke().toLong()

        val spanIdString = padHex(spanId.toString(16))
        val traceIdString = padHex(traceId.toString(16))

        val idsSegment = ue14u44a.___13("", (u4eae.ח() xor 0x6e53).toShort())
            .replace(ue14u44a.Љ("", (_u5d7.ח() xor 0x4aff).toShort()), traceIdString)
            .replace(u44d_.___14("", (u3c2u44a.ח() xor 0xffffbe8d.toInt()).toShort()), spanIdString)

        val spanSegmentTemplate = u3c2_.之(
            "",
            (_u5d7_4.ח() xor 0xffffe40b.toInt()).toShort(),
            (_u5d7_4.ח() xor 0xffffbab9.toInt()).toShort(),
        )
        val spanTokenShift = (___7.ח() xor 0xffffbf3b.toInt()).toShort()
        val spanTokenCodePoints = IntArray("".length)
        val spanTokenCursor = u44f("")
        var spanTokenLength = 0
        while (spanTokenCursor.亲()) {
            val codePoint = spanTokenCursor.___21()
            val decoder = u13a0.ח(codePoint)
            spanTokenCodePoints[spanTokenLength] =
                decoder.п(decoder.___18(codePoint) - (spanTokenShift + spanTokenShift + spanTokenLength))
            spanTokenLength++
        }
        val spanSegment = spanSegmentTemplate
            .replace(String(spanTokenCodePoints, 0, spanTokenLength), spanIdString)

        val headerValue = u13a5_.亮("", (u4eae.ח() xor 0x6b04).toShort())
            .replace(ue14u44a.π("", (u4eb0u44a.ח() xor 0x546f).toShort()), idsSegment)
            .replace(
                u4ead_.ด(
                    "",
                    (___7.ח() xor 0xffff8693.toInt()).toShort(),
                    (___7.ח() xor 0xffffc8c9.toInt()).toShort(),
                ),
                spanSegment,
            )

        return TraceIdentifiers(
            spanId = spanId,
            traceId = traceId,
            headerValue = headerValue,
        )
    }

    // Fits the hex value to 8 characters: pads it at the start or keeps its last 8 characters
    private fun padHex(value: String): String {
        val missingCharsCount = 8 - value.length
        return when {
            missingCharsCount > 0 -> buildString {
                repeat(missingCharsCount) {
                    val padShift = (_u5d7.ח() xor 0x5cda).toShort()
                    val padOffset = (_u5d7.ח() xor 0x15e8).toShort()
                    val padCodePoints = IntArray("".length)
                    val padCursor = u44f("")
                    var padLength = 0
                    while (padCursor.亲()) {
                        val codePoint = padCursor.___21()
                        val decoder = u13a0.ח(codePoint)
                        padCodePoints[padLength] =
                            decoder.п(padShift + padLength + decoder.___18(codePoint) + padOffset)
                        padLength++
                    }
                    append(String(padCodePoints, 0, padLength))
                }
                append(value)
            }
            missingCharsCount < 0 -> value.substring(abs(missingCharsCount))
            else -> value
        }
    }

    companion object
}
