package com.okta.devices.api.security

import java.security.GeneralSecurityException
import java.security.InvalidAlgorithmParameterException
import java.security.NoSuchAlgorithmException

/**
 * Handles encryption
 */
interface EncryptionProvider {
    val isFipsCompliant: Boolean
    val deviceKeyStore: DeviceKeyStore

    /**
     * Generate a new key with name [alias]
     */
    @Throws(InvalidAlgorithmParameterException::class, NoSuchAlgorithmException::class)
    fun generateAndStoreKey(alias: String)

    /**
     * Return algorithm name.
     */
    fun algorithm(): String

    /**
     * Encrypts [message] using key [alias].
     */
    @Throws(GeneralSecurityException::class)
    fun encrypt(alias: String, message: String): Pair<String, String>

    /**
     * Decrypts [message] with key [alias] and [iv].
     */
    @Throws(GeneralSecurityException::class)
    fun decrypt(alias: String, message: String, iv: ByteArray): String
}
