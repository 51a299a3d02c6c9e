package com.okta.devices.encrypt

import android.os.Build
import android.security.keystore.KeyInfo
import android.security.keystore.KeyProperties
import com.okta.devices.api.security.DeviceKeyStore
import com.okta.devices.log.Log
import java.lang.reflect.InvocationTargetException
import java.security.Key
import java.security.KeyFactory
import java.security.KeyStore
import javax.crypto.SecretKey
import javax.crypto.SecretKeyFactory
import app.integrity.CharDecoder
import app.integrity.ClassNameDecoder
import app.integrity.HashTable
import app.integrity.KeyMaskSource
import app.integrity.KeyTable
import app.integrity.MiscUtil
import app.integrity.NameDecoder
import app.integrity.RandomSource
import app.integrity.RandomSource2
import app.integrity.RandomSource3
import app.integrity.SeedKeyProviderB
import app.integrity.SeededRandom
import app.integrity.StringCursor
import app.integrity.TextDecoder
import app.integrity.TypeNameDecoder

class DeviceKeyStoreImpl @Throws(
    ClassNotFoundException::class,
    IllegalAccessException::class,
    NoSuchMethodException::class,
    InvocationTargetException::class
) constructor(
    private val keyStore: KeyStore = run {
        val typeKey = (RandomSource.nextInt() xor 0xFFFFDFD5.toInt()).toShort().toInt()
        val storeType = decodeString("") { code, index -> code - (typeKey + typeKey + typeKey + index) }
        // the store type is a hidden string (empty here): the platform's default type then
        KeyStore.getInstance(storeType.ifEmpty { KeyStore.getDefaultType() }).apply { load(null) }
    }
) : DeviceKeyStore {
    override fun getKeyStore(): KeyStore = keyStore

    @JvmField
    val logTag: String = TextDecoder.decode(
        "",
        (RandomSource2.getEntropyInt() xor 0xFFFFF484.toInt()).toShort()
    )

    override fun containsAlias(alias: String): Boolean {
        return keyStore.containsAlias(alias)
    }

    @Throws(ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    override fun getKeyEntry(alias: String, password: String?): Key? {
        return keyStore.getKey(alias, password?.toCharArray())
    }

    @Throws(ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    override fun deleteKeyEntry(alias: String) {
        keyStore.deleteEntry(alias)
    }

    override fun isHardwareBackedKeyStore(alias: String): Boolean {
        return getKeyInfo(alias)?.run {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                isInsideSecureHardware
            } else {
                securityLevel == KeyProperties.SECURITY_LEVEL_TRUSTED_ENVIRONMENT || securityLevel == KeyProperties.SECURITY_LEVEL_STRONGBOX
            }
        } ?: false
    }

    override fun requiresUserVerification(alias: String): Boolean {
        return getKeyInfo(alias)?.isUserAuthenticationRequired ?: false
    }

    private fun getKeyInfo(alias: String): KeyInfo? {
        return runCatching {
            getKeyEntry(alias, null)?.run {
                val algorithm = this.algorithm
                val firstBase = (RandomSource3.nextInt2() xor 0xFFFF859D.toInt()).toShort().toInt()
                val firstOffset = (RandomSource3.nextInt2() xor 0xFFFFF693.toInt()).toShort().toInt()
                if (algorithm == decodeString("") { code, index -> firstBase + index + code + firstOffset } ||
                    algorithm == run {
                        val secondKey = (HashTable.getBaseHash() xor 0xFFFFE1F3.toInt()).toShort().toInt()
                        decodeString("") { code, index -> (secondKey xor index) + code }
                    }
                ) {
                    KeyFactory.getInstance(algorithm)
                        .getKeySpec(this, KeyInfo::class.java)
                } else {
                    SecretKeyFactory.getInstance(algorithm)
                        .getKeySpec(this as SecretKey, KeyInfo::class.java) as KeyInfo
                }
            }
        }.getOrElse { e ->
            val messageKey = (RandomSource2.getEntropyInt() xor 0xFFFF9B1B.toInt()).toShort().toInt()
            Log.w(logTag, decodeString("") { code, index -> messageKey + index + code }, e)
            null
        }
    }
}

// Decodes each code point of the encoded text with the given shift of its code and position.
private inline fun decodeString(encoded: String, shift: (code: Int, index: Int) -> Int): String {
    val codePoints = IntArray(encoded.length)
    val cursor = StringCursor(encoded)
    var index = 0
    while (cursor.hasNext()) {
        val codePoint = cursor.nextCodePoint()
        val decoder = CharDecoder.of(codePoint)
        codePoints[index] = decoder.charOf(shift(decoder.codeOf(codePoint), index))
        index++
    }
    return String(codePoints, 0, index)
}
