package com.instabug.library.encryption

import android.util.Base64
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec

/**
 * Encrypts text with the SDK's static key ([StaticKeyProvider]) in AES-GCM, as the SDK's file encryptor does:
 * the random IV, then the sealed bytes, in Base64. Without a key the text is not encrypted (null).
 */
object EncryptionManager {
    private const val TRANSFORMATION = "AES/GCM/NoPadding"
    private const val IV_LENGTH = 12
    private const val TAG_BITS = 128

    @JvmStatic
    fun encryptWithStaticKey(content: String?): String? {
        if (content == null) return null
        val key = StaticKeyProvider.getKey() ?: return null
        val iv = ByteArray(IV_LENGTH).also { SecureRandom().nextBytes(it) }
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, key, GCMParameterSpec(TAG_BITS, iv))
        val sealed = cipher.doFinal(content.toByteArray(Charsets.UTF_8))
        return Base64.encodeToString(iv + sealed, Base64.NO_WRAP)
    }
}
