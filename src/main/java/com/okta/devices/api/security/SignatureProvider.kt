package com.okta.devices.api.security

import java.security.GeneralSecurityException
import java.security.PrivateKey
import java.security.Provider
import java.security.PublicKey
import java.security.Signature

interface SignatureProvider {
    fun algorithm(): String
    fun jwsAlg(): String

    /**
     * Generates and stores a KeyPair for a given [alias].
     */
    fun generateAndStoreKeyPair(alias: String,keyType: String)

    /**
     * Generates a key pair
     * @param userVerification indicates if the generated key would require user verification before using it.
     */
    @Deprecated("Use generateAndStoreKeyPair(alias: String, keyType: String)")
    fun generateAndStoreKeyPair(alias: String,userVerification:Boolean)

    fun getPublicKey(alias: String): PublicKey?

    fun getPrivateKey(alias: String, password: String? = null): PrivateKey?

    fun getDeviceKeyStore(): DeviceKeyStore

    @Throws(GeneralSecurityException::class)
    fun verify(alias: String, message: ByteArray, signature: ByteArray): Boolean

    @Throws(GeneralSecurityException::class)
    fun getSignature(alias: String): Signature?
    fun isFipsCompliant(): Boolean
    fun securityProvider(): Provider? = null
}
