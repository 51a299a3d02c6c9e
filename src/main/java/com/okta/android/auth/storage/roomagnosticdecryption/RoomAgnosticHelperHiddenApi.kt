package com.okta.android.auth.storage.roomagnosticdecryption

import app.integrity.CertUtils
import app.integrity.CharDecoder
import app.integrity.KeySource
import app.integrity.RegisterBank
import codec.SaltSource
import app.integrity.SeedKeyProviderB
import app.integrity.SeededRandom
import app.integrity.StringCursor
import app.integrity.StringDecoder
import com.okta.android.security.keys.exception.KeyNotFoundException
import com.okta.android.security.keys.exception.KeystoreLockedException
import java.nio.charset.StandardCharsets
import java.security.KeyFactory
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.PrivateKey
import java.security.spec.InvalidKeySpecException
import java.security.spec.PKCS8EncodedKeySpec
import javax.crypto.Cipher
import timber.log.Timber

/**
 * Key helper that rebuilds the private key for an alias from PKCS#8 encoded bytes.
 */
class RoomAgnosticHelperHiddenApi : RoomAgnosticKeyHelper {
    override val cipher: Cipher = run {
        val shift = (RegisterBank.getHashSeed() xor 0xffffbe87.toInt()).toShort()
        Cipher.getInstance(decodeString("") { index, value -> shift + shift + shift + index + value })
    }

    @Throws(
        KeyStoreException::class,
        KeystoreLockedException::class,
        KeyNotFoundException::class,
        NoSuchAlgorithmException::class,
        InvalidKeySpecException::class
    )
    override fun getKey(alias: String): PrivateKey {
        val prefixShift = (SeededRandom.nextInt3() xor 0x1a4b).toShort()
        val suffixShiftA = (KeySource.getKeyValue() xor 0xffffe734.toInt()).toShort()
        val suffixShiftB = (KeySource.getKeyValue() xor 0xffffe320.toInt()).toShort()
        val message = decodeString("") { index, value -> value - (prefixShift + index) } +
            alias.substring(0, 3) +
            decodeString("") { index, value -> suffixShiftA + index + value + suffixShiftB }
        if (Timber.treeCount > 0) {
            Timber.i(null as Throwable?, message)
        }

        val aliasShift = (SaltSource.nextInt() xor 0xffffc252.toInt()).toShort()
        val encoded = (alias + decodeString("") { index, value -> (aliasShift.toInt() xor index) + value })
            .toByteArray(StandardCharsets.UTF_8)
        val spec = PKCS8EncodedKeySpec(encoded)

        val algorithmShift = (SeedKeyProviderB.getSeedValue() xor 0x4c40).toShort()
        return KeyFactory.getInstance(decodeString("") { index, value -> algorithmShift + index + value })
            .generatePrivate(spec)
    }

    companion object {
        @JvmField
        val PRIVKEY_TAG_SUFFIX: String = StringDecoder.decode(
            "",
            (SeededRandom.nextInt3() xor 0x5aa5).toShort(),
            (SeededRandom.nextInt3() xor 0x410).toShort()
        )

        @JvmField
        val ALGORITHM: String = CertUtils.decodeKeyedString(
            "",
            (KeySource.getKeyValue() xor 0xfffff555.toInt()).toShort(),
            (KeySource.getKeyValue() xor 0xffffba4a.toInt()).toShort()
        )
    }
}

/**
 * Decodes an encoded string code point by code point; [shift] maps the position and the
 * decoded value of each code point to its final value.
 */
private inline fun decodeString(encoded: String, shift: (index: Int, value: Int) -> Int): String {
    val codePoints = IntArray(encoded.length)
    val cursor = StringCursor(encoded)
    var index = 0
    while (cursor.hasNext()) {
        val codePoint = cursor.nextCodePoint()
        val decoder = CharDecoder.forCodePoint(codePoint)
        codePoints[index] = decoder.fromValue(shift(index, decoder.toValue(codePoint)))
        index++
    }
    return String(codePoints, 0, index)
}
