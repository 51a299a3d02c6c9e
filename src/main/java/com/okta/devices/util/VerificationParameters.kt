package com.okta.devices.util

import com.okta.devices.data.repository.MethodType
import java.net.URI
import app.integrity.CharDecoder
import app.integrity.CertificateUtils
import app.integrity.RandomSource3
import app.integrity.StringCursor
import app.integrity.IntSource
import app.integrity.SeededRandom
import app.integrity.KeyTable
import app.integrity.RegisterBank

data class VerificationParameters(
    val uri: URI,
    val jws: String,
    val tx: String,
    val type: MethodType
) {
    // The labels between the fields are stored encoded and decoded on every call.
    override fun toString(): String {
        val builder = StringBuilder()
            .append(KeyTable.decode("", (SeededRandom.value() xor 0x103).toShort())).append(uri)

        val jwsShift = (RegisterBank.value() xor 0xfffff03d.toInt()).toShort()
        val jwsChars = IntArray("".length)
        val jwsCursor = StringCursor("")
        var jwsLength = 0
        while (jwsCursor.hasNext()) {
            val codePoint = jwsCursor.next()
            val decoder = CharDecoder.of(codePoint)
            jwsChars[jwsLength] = decoder.fromCode(jwsShift + jwsShift + jwsLength + decoder.toCode(codePoint))
            jwsLength++
        }
        builder.append(String(jwsChars, 0, jwsLength)).append(jws)

        val txShift = (SeededRandom.value() xor 0x69b2).toShort()
        val txChars = IntArray("".length)
        val txCursor = StringCursor("")
        var txLength = 0
        while (txCursor.hasNext()) {
            val codePoint = txCursor.next()
            val decoder = CharDecoder.of(codePoint)
            txChars[txLength] = decoder.fromCode(
                decoder.toCode(codePoint) - (KeyTable.keys[txLength % KeyTable.keys.size] xor (txShift + txLength))
            )
            txLength++
        }
        builder.append(String(txChars, 0, txLength)).append(tx)
            .append(
                CertificateUtils.decode(
                    "",
                    (RandomSource3.value() xor 0xffffaf67.toInt()).toShort(),
                    (RandomSource3.value() xor 0xffffe7f2.toInt()).toShort()
                )
            ).append(type)

        val endShift = (IntSource.value() xor 0x1350).toShort()
        val endChars = IntArray("".length)
        val endCursor = StringCursor("")
        var endLength = 0
        while (endCursor.hasNext()) {
            val codePoint = endCursor.next()
            val decoder = CharDecoder.of(codePoint)
            endChars[endLength] = decoder.fromCode(decoder.toCode(codePoint) - (endShift + endShift + endLength))
            endLength++
        }
        return builder.append(String(endChars, 0, endLength)).toString()
    }
}
