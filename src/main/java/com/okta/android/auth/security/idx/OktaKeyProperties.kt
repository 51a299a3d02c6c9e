package com.okta.android.auth.security.idx

import app.integrity.CharDecoder
import app.integrity.JitterSource
import app.integrity.KeyTable
import app.integrity.MixedKeyDecoder
import app.integrity.NonceSource
import app.integrity.OffsetSource
import app.integrity.SingleKeyDecoder
import app.integrity.StringCursor
import app.integrity.TwoKeyDecoder
import com.okta.devices.data.repository.KeyType

const val SECRET_KEY_SIZE = 256
const val KEY_PAIR_SIZE = 2048

/**
 * @return [UserVerificationType] corresponding to the [KeyType]
 */
fun KeyType.toUserVerificationType(): UserVerificationType {
    return when (this) {
        KeyType.USER_VERIFICATION_KEY -> {
            UserVerificationType.BIO
        }
        KeyType.USER_VERIFICATION_BIO_OR_PIN_KEY -> {
            UserVerificationType.BIO_PIN
        }
        else -> {
            UserVerificationType.NONE
        }
    }
}

data class OktaKeyProperties(
    val keyAlgorithm: String,
    val purpose: KeyPurpose,
    val keySize: Int,
    val digests: Set<String> = emptySet(),
    val blockMode: String,
    val padding: String,
    val userVerificationRequired: Boolean = false,
    val userVerificationType: UserVerificationType
) {

    val version: String

    init {
        val simpleName = OktaKeyProperties::class.java.simpleName
        // Decodes the obfuscated version suffix
        val base = (OffsetSource.value() xor 0xffff8f71.toInt()).toShort()
        val codePoints = IntArray("".length)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val decoder = CharDecoder.forCodePoint(codePoint)
            codePoints[index] = decoder.encode(base + index + decoder.decode(codePoint))
            index++
        }
        version = StringBuilder().append(simpleName).append(String(codePoints, 0, index)).toString()
    }

    // Each obfuscated separator is decoded in place, in the order it is appended
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(run {
            val start = (NonceSource.value() xor 0x4f16).toShort()
            val shift = (NonceSource.value() xor 0x61f7).toShort()
            val codePoints = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val decoder = CharDecoder.forCodePoint(codePoint)
                codePoints[index] = decoder.encode(decoder.decode(codePoint) - (start + index) + shift)
                index++
            }
            String(codePoints, 0, index)
        }).append(keyAlgorithm)
            .append(
                TwoKeyDecoder.decode(
                    "",
                    (JitterSource.value() xor 0xffffdab5.toInt()).toShort(),
                    (JitterSource.value() xor 0xffffb8f6.toInt()).toShort()
                )
            )
            .append(purpose)
        builder.append(run {
            val base = (NonceSource.value() xor 0xc7b).toShort()
            val codePoints = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val decoder = CharDecoder.forCodePoint(codePoint)
                codePoints[index] = decoder.encode(base + base + base + index + decoder.decode(codePoint))
                index++
            }
            String(codePoints, 0, index)
        }).append(keySize)
            .append(
                MixedKeyDecoder.decode(
                    "",
                    (NonceSource.value() xor 0x6485).toShort(),
                    (NonceSource.value() xor 0x25c2).toShort()
                )
            )
            .append(digests)
        builder.append(run {
            val mask = (OffsetSource.value() xor 0xffffecef.toInt()).toShort()
            val step = (OffsetSource.value() xor 0xffff84fd.toInt()).toShort()
            val codePoints = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val decoder = CharDecoder.forCodePoint(codePoint)
                codePoints[index] = decoder.encode(((index * step) xor mask.toInt()) + decoder.decode(codePoint))
                index++
            }
            String(codePoints, 0, index)
        }).append(blockMode)
        builder.append(run {
            val base = (NonceSource.value() xor 0x6b85).toShort()
            val step = (NonceSource.value() xor 0x5511).toShort()
            val codePoints = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val decoder = CharDecoder.forCodePoint(codePoint)
                codePoints[index] = decoder.encode(
                    decoder.decode(codePoint) -
                        (KeyTable.key[index % KeyTable.key.size].toInt() xor (index * step + base))
                )
                index++
            }
            String(codePoints, 0, index)
        }).append(padding)
            .append(KeyTable.decode("", (JitterSource.value() xor 0xffff805e.toInt()).toShort()))
            .append(userVerificationRequired)
        builder.append(run {
            val start = (JitterSource.value() xor 0xffffe66b.toInt()).toShort()
            val shift = (JitterSource.value() xor 0xffffb0ca.toInt()).toShort()
            val codePoints = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val decoder = CharDecoder.forCodePoint(codePoint)
                codePoints[index] = decoder.encode(start + index + decoder.decode(codePoint) + shift)
                index++
            }
            String(codePoints, 0, index)
        }).append(userVerificationType)
            .append(SingleKeyDecoder.decode("", (NonceSource.value() xor 0x4619).toShort()))
        return builder.toString()
    }
}
