package com.okta.android.securedevicetransport

import java.security.KeyFactory
import java.security.KeyPairGenerator
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.SecureRandom

import javax.crypto.Cipher
import javax.crypto.KeyAgreement
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKeyFactory

/**
 *
 * The interface to provide cryptographic material to the Secure Device transport
 */
interface SecureDeviceMaterialProvider {
    /**
     * Returns the [Cipher] for the reqested [type].
     * The cipher is used to encrypt and decrypt data.
     */
    @Throws(NoSuchAlgorithmException::class, NoSuchPaddingException::class)
    fun getCipher(type: String): Cipher

    /**
     * Returns the [KeyAgreement] for the reqested [algorithm].
     */
    @Throws(NoSuchAlgorithmException::class, NoSuchProviderException::class)
    fun getKeyAgreement(algorithm: String): KeyAgreement

    /**
     * Returns the [KeyFactory] for the reqested [algorithm].
     */
    @Throws(NoSuchAlgorithmException::class, NoSuchProviderException::class)
    fun getKeyFactory(algorithm: String): KeyFactory

    /**
     * Returns the [KeyPairGenerator] for the reqested [algorithm].
     */
    @Throws(NoSuchAlgorithmException::class, NoSuchProviderException::class)
    fun getKeyPairGenerator(algorithm: String): KeyPairGenerator

    /**
     * Returns the [SecretKeyFactory] for the reqested [algorithm].
     */
    @Throws(NoSuchAlgorithmException::class, NoSuchProviderException::class)
    fun getSecretKeyFactory(algorithm: String): SecretKeyFactory

    /**
     * Returns a [SecureRandom].
     */
    @Throws(NoSuchAlgorithmException::class, NoSuchProviderException::class)
    fun getSecureRandom(): SecureRandom
}
