package com.okta.android.securedevicetransport

import java.security.KeyFactory
import java.security.KeyPairGenerator
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom

import javax.crypto.Cipher
import javax.crypto.KeyAgreement
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKeyFactory

/**
 *
 * The [SecureDeviceMaterialProvider] implementation to provide cryptographic material to the Secure Device transport
 */
class SecureDeviceMaterialProviderImpl : SecureDeviceMaterialProvider {
    @Throws(NoSuchAlgorithmException::class, NoSuchPaddingException::class)
    override fun getCipher(type: String): Cipher = Cipher.getInstance(type)

    @Throws(NoSuchAlgorithmException::class)
    override fun getKeyAgreement(algorithm: String): KeyAgreement = KeyAgreement.getInstance(algorithm)

    @Throws(NoSuchAlgorithmException::class)
    override fun getKeyFactory(algorithm: String): KeyFactory = KeyFactory.getInstance(algorithm)

    @Throws(NoSuchAlgorithmException::class)
    override fun getKeyPairGenerator(algorithm: String): KeyPairGenerator = KeyPairGenerator.getInstance(algorithm)

    @Throws(NoSuchAlgorithmException::class)
    override fun getSecretKeyFactory(algorithm: String): SecretKeyFactory = SecretKeyFactory.getInstance(algorithm)

    @Throws(NoSuchAlgorithmException::class)
    override fun getSecureRandom(): SecureRandom = SecureRandom.getInstanceStrong()
}
