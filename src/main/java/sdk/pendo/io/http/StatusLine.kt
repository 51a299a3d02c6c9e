package sdk.pendo.io.http

import codec.KeyTable
import app.reflect.Mapper2
import app.reflect.Prng
import app.reflect.RandomSource2
import app.reflect.ReflectUtil
import app.reflect.SeedKeys
import app.reflect.TextCursor
import java.net.ProtocolException
import okhttp3.Protocol

/** An HTTP response status line: protocol, status code and message. */
class StatusLine(
    @JvmField val protocol: Protocol,
    /** Numeric status code, 307: Temporary Redirect, 404: Not Found */
    @JvmField val code: Int,
    /** Encoded status message */
    @JvmField val message: String
) {

    override fun toString(): String {
        return buildString {
            // The protocol text is decoded at runtime.
            if (protocol == Protocol.HTTP_1_0) {
                val key = (RandomSource2.nextInt() xor 0x6abf).toShort()
                val codePoints = IntArray("".length)
                val cursor = TextCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val mapper = Mapper2.of(codePoint)
                    codePoints[index] = mapper.charAt((key.toInt() xor index) + mapper.indexOf(codePoint))
                    index++
                }
                append(String(codePoints, 0, index))
            } else {
                val key = (Prng.nextSeedInt() xor 0x1c9c).toShort()
                val step = (Prng.nextSeedInt() xor 0x3aed).toShort()
                val codePoints = IntArray("".length)
                val cursor = TextCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val mapper = Mapper2.of(codePoint)
                    codePoints[index] = mapper.charAt((index * step xor key.toInt()) + mapper.indexOf(codePoint))
                    index++
                }
                append(String(codePoints, 0, index))
            }
            append(' ').append(code).append(' ').append(message)
        }
    }

    companion object {
        @Throws(ProtocolException::class)
        fun parse(statusLine: String): StatusLine {
            val firstPrefix =
                ReflectUtil.decodeStringOffset("", (SeedKeys.cachedClassHashInt() xor 0xffffbfa4.toInt()).toShort(), (SeedKeys.cachedClassHashInt() xor 0xffff96cc.toInt()).toShort())
            val errorPrefix =
                ReflectUtil.decodeString("", (RandomSource2.nextInt() xor 0x7cb3).toShort())
            val hasFirstPrefix = statusLine.startsWith(firstPrefix, ignoreCase = false)

            val codeStart: Int
            val protocol: Protocol

            if (hasFirstPrefix) {
                if (statusLine.length < 9 || statusLine[8] != ' ') {
                    throw ProtocolException(errorPrefix + statusLine)
                }
                protocol =
                    when (statusLine[7] - '0') {
                        0 -> Protocol.HTTP_1_0
                        1 -> Protocol.HTTP_1_1
                        else -> throw ProtocolException(errorPrefix + statusLine)
                    }
                codeStart = 9
            } else {
                // The alternative prefix is decoded at runtime.
                val key = (SeedKeys.cachedClassHashInt() xor 0xffff9f42.toInt()).toShort()
                val codePoints = IntArray("".length)
                val cursor = TextCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val mapper = Mapper2.of(codePoint)
                    val offset = mapper.indexOf(codePoint)
                    val keys = KeyTable.KEYS
                    codePoints[index] = mapper.charAt((keys[index % keys.size].toInt() xor (key + key + index)) + offset)
                    index++
                }
                val alternatePrefix = String(codePoints, 0, index)
                if (!statusLine.startsWith(alternatePrefix, ignoreCase = false)) {
                    throw ProtocolException(errorPrefix + statusLine)
                }
                protocol = Protocol.HTTP_1_0
                codeStart = 4
            }

            if (statusLine.length < codeStart + 3) {
                throw ProtocolException(errorPrefix + statusLine)
            }

            val code: Int
            try {
                code = statusLine.substring(codeStart, codeStart + 3).toInt()
            } catch (e: NumberFormatException) {
                throw ProtocolException(errorPrefix + statusLine)
            }

            val message: String
            if (statusLine.length > codeStart + 3) {
                if (statusLine[codeStart + 3] != ' ') {
                    throw ProtocolException(errorPrefix + statusLine)
                }
                message = statusLine.substring(codeStart + 4) // Drop the space after code.
            } else {
                message = ""
            }

            return StatusLine(protocol, code, message)
        }
    }
}
