package com.okta.android.securedevicetransport

import android.util.Log
import com.okta.devices.api.log.DeviceLog
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import app.integrity.CharDecoder
import app.integrity.KeyTable
import app.integrity.MaskSeed
import app.integrity.NoiseSource
import app.integrity.SaltSource
import app.integrity.StringCursor
import app.integrity.StringDecoder

/**
 * An encryption provider using AES-GCM implementation.
 *
 * The provider uses [javax.crypto.spec.GCMParameterSpec] to pass the size of the authentication
 * tag and the explicit nonce.
 *
 * @param encryptionKey key material used for encryption and decryption.
 * @param ivLength byte size of nonce
 * @param tagLength bit size of authentication tag
 */
public class AESDataEncryptionProvider(
    @JvmField public val encryptionKey: SecretKey,
    @JvmField public val ivLength: Int = 12,
    @JvmField public val tagLength: Int = 128,
    @JvmField public val cryptoProvider: SecureDeviceMaterialProvider = SecureDeviceMaterialProviderImpl(),
    @JvmField public val logger: DeviceLog
) : DataEncryptionProvider {

    @JvmField
    public val TAG = DataEncryptionProvider::class.java.simpleName

    /** Cipher type algorithm specification. */
    @JvmField
    public val cipherInstanceType: String = run {
        val seed = (SaltSource.value() xor 0xffffafcf.toInt()).toShort()
        val codePoints = IntArray("".length)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val ch = cursor.nextChar()
            val decoder = CharDecoder.forChar(ch)
            codePoints[index] = decoder.valueToChar(decoder.charToValue(ch) - (seed.toInt() xor index))
            index++
        }
        String(codePoints, 0, index)
    }

    public override fun encrypt(unencryptedData: ByteArray): ByteArray {
        val iv = ByteArray(ivLength)
        val secureRandom = secureRandom
        val randomClass = Class.forName(
            StringDecoder.decode(
                "",
                (SaltSource.value() xor 0xffffccc8.toInt()).toShort(),
                (SaltSource.value() xor 0xfffff676.toInt()).toShort()
            )
        )
        val nameSeed = (NoiseSource.value() xor 0xffff8b0d.toInt()).toShort()
        val nameCodePoints = IntArray("".length)
        val nameCursor = StringCursor("")
        var nameIndex = 0
        while (nameCursor.hasNext()) {
            val ch = nameCursor.nextChar()
            val decoder = CharDecoder.forChar(ch)
            nameCodePoints[nameIndex] = decoder.valueToChar(decoder.charToValue(ch) - (nameSeed + nameSeed + nameIndex))
            nameIndex++
        }
        val method: Method = randomClass.getMethod(String(nameCodePoints, 0, nameIndex), ByteArray::class.java)
        // Reflective call on the secure random with the nonce buffer.
        try {
            method.isAccessible = true
            method.invoke(secureRandom, iv)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }

        val gcmSpec = GCMParameterSpec(tagLength, iv)
        val cipher = cipher
        cipher.init(Cipher.ENCRYPT_MODE, encryptionKey, gcmSpec)
        logger.println(
            Log.VERBOSE,
            TAG,
            KeyTable.decode("", (MaskSeed.value() xor 0x244a).toShort()) + cipher.iv.size
        )

        val encrypted = cipher.doFinal(unencryptedData)
        return cipher.iv + encrypted
    }

    public override fun decrypt(encryptedData: ByteArray): ByteArray {
        val iv = encryptedData.copyOf(ivLength)
        val cipherText = encryptedData.copyOfRange(ivLength, encryptedData.size)
        val gcmSpec = GCMParameterSpec(tagLength, iv)

        val cipher = cipher
        cipher.init(Cipher.DECRYPT_MODE, encryptionKey, gcmSpec)

        return cipher.doFinal(cipherText)
    }

    public val cipher: Cipher
        get() = cryptoProvider.getCipher(cipherInstanceType)

    public val secureRandom: SecureRandom
        get() = cryptoProvider.getSecureRandom()
}
