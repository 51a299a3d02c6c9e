package com.okta.android.auth.storage.roomagnosticdecryption

import android.text.TextUtils
import app.integrity.CharDecoder
import app.integrity.KeyTable
import app.integrity.RandomSource2
import app.integrity.SeededRandom
import app.integrity.StringCursor
import com.okta.android.auth.data.IOUtils
import com.okta.android.auth.data.database.keystorage.KeystoreDataType
import com.okta.android.security.keys.exception.KeyNotFoundException
import com.okta.android.security.keys.exception.KeystoreLockedException
import java.security.GeneralSecurityException
import javax.crypto.Cipher

/**
 * Lets the integrator decrypt data without having to know which key helper was originally used
 * to encrypt the data: the helper is chosen from the keystore data type stored for the alias.
 */

class RoomAgnosticKeyManager(
    @JvmField val keystoreDataTypeGetter: KeyStoreDataTypeGetter,
    @JvmField val fallbackKeypairHelper: RoomAgnosticKeyHelperFallback,
    @JvmField val hiddenAPIKeypairHelper: RoomAgnosticHelperHiddenApi,
    @JvmField val publicAPIKeypairHelper: RoomAgnosticKeyHelperPublicApi,
    @JvmField val fipsKeypairHelper: RoomAgnosticKeyHelperFips,
) {

    /**
     * Decrypts the given bytes with the key stored under the alias and returns them as a String.
     */
    @Throws(
        GeneralSecurityException::class,
        KeyNotFoundException::class,
        KeystoreLockedException::class,
        ClassNotFoundException::class,
        IllegalAccessException::class,
        InstantiationException::class,
        InterruptedException::class,
        NoSuchMethodException::class,
    )
    fun decryptAsString(encrypted: ByteArray?, alias: String): String {
        return if (encrypted != null && !TextUtils.isEmpty(alias)) {
            IOUtils.encodeToDefaultCharset(decrypt(encrypted, alias))
        } else {
            // The message is stored encoded and is decoded one code point at a time
            val shift = (RandomSource2.nextInt() xor 0xffffcad1.toInt()).toShort()
            val codePoints = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val decoder = CharDecoder.forCodePoint(codePoint)
                codePoints[index] = decoder.fromValue(decoder.toValue(codePoint) - (shift + shift + index))
                index++
            }
            throw IllegalArgumentException(String(codePoints, 0, index))
        }
    }

    @Throws(
        GeneralSecurityException::class,
        KeyNotFoundException::class,
        KeystoreLockedException::class,
        ClassNotFoundException::class,
        IllegalAccessException::class,
        InstantiationException::class,
        InterruptedException::class,
        NoSuchMethodException::class,
    )
    private fun decrypt(encrypted: ByteArray, alias: String): ByteArray {
        val keypairHelper: RoomAgnosticKeyHelper = getKeypairHelper(alias)
        val cipher = keypairHelper.cipher
        cipher.init(Cipher.DECRYPT_MODE, keypairHelper.getKey(alias))

        return cipher.doFinal(encrypted)
    }

    @Throws(InterruptedException::class)
    private fun getKeypairHelper(alias: String): RoomAgnosticKeyHelper {
        return when (alias) {
            KeyTable.lookup("", (SeededRandom.nextInt3() xor 0x2a79).toShort()) -> publicAPIKeypairHelper
            else -> {
                val keyStoreDataType = keystoreDataTypeGetter.getKeyStoreDataType(alias)
                when (keyStoreDataType) {
                    KeystoreDataType.FALLBACK -> fallbackKeypairHelper
                    KeystoreDataType.PRIVATE_API -> hiddenAPIKeypairHelper
                    KeystoreDataType.PUBLIC_API -> publicAPIKeypairHelper
                    KeystoreDataType.FALLBACK_FIPS -> fipsKeypairHelper
                }
            }
        }
    }
}
