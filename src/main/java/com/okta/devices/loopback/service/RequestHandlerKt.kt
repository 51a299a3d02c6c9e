@file:JvmName("RequestHandlerKt")

package com.okta.devices.loopback.service

import com.okta.devices.loopback.model.EndPoint
import app.integrity.CharDecoder
import app.integrity.RandomSource2
import app.integrity.ReflectiveInvoker3
import app.integrity.RegisterBank
import app.integrity.SeededRandom
import app.integrity.StringCursor

@JvmField
val TAG: String = run {
    val key = (RandomSource2.value() xor 0xffffa312.toInt()).toShort()
    val step = (RandomSource2.value() xor 0xffffa5c9.toInt()).toShort()
    val codes = IntArray("".length)
    val cursor = StringCursor("")
    var index = 0
    while (cursor.hasNext()) {
        val codePoint = cursor.next()
        val decoder = CharDecoder.forCodePoint(codePoint)
        codes[index] = decoder.fromValue(decoder.toValue(codePoint) - (key + index) - step)
        index++
    }
    String(codes, 0, index)
}

val probeHandler: RequestHandler = ProbeRequestHandler

val challengeHandler: RequestHandler = ChallengeRequestHandler

val defaultEndPoints: Set<EndPoint> = setOf(
    EndPoint(
        run {
            val key = (RegisterBank.value() xor 0xffff81c3.toInt()).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val decoder = CharDecoder.forCodePoint(codePoint)
                codes[index] = decoder.fromValue(key + key + key + index + decoder.toValue(codePoint))
                index++
            }
            String(codes, 0, index)
        },
        probeHandler
    ),
    EndPoint(
        ReflectiveInvoker3.decode(
            "",
            (SeededRandom.value() xor 0x7585).toShort(),
            (SeededRandom.value() xor 0x6445).toShort()
        ),
        challengeHandler
    )
)
