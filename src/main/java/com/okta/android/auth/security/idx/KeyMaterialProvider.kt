package com.okta.android.auth.security.idx

import java.security.KeyFactory
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.Provider
import java.security.SecureRandom
import java.security.Signature
import javax.crypto.Cipher
import javax.crypto.KeyAgreement
import javax.crypto.KeyGenerator
import javax.crypto.Mac
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKeyFactory
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder

/**
 * Interface for providing keystore and algorithm related classes.
 */
interface KeyMaterialProvider {
    fun getRandomPassword(): String
    @Throws(NoSuchAlgorithmException::class, NoSuchProviderException::class)
    fun getSecretKeyFactory(algorithm: String): SecretKeyFactory
    @Throws(NoSuchAlgorithmException::class, NoSuchProviderException::class)
    fun getKeyPairGenerator(algorithm: String): KeyPairGenerator
    @Throws(NoSuchAlgorithmException::class, NoSuchProviderException::class)
    fun getKeyAgreement(algorithm: String): KeyAgreement
    @Throws(KeyStoreException::class)
    fun getKeyStore(): KeyStore
    @Throws(NoSuchAlgorithmException::class, NoSuchProviderException::class)
    fun getSecretKeyGenerator(algorithm: String): KeyGenerator
    @Throws(NoSuchAlgorithmException::class, NoSuchProviderException::class)
    fun getSecureRandom(): SecureRandom
    @Throws(NoSuchAlgorithmException::class, NoSuchProviderException::class)
    fun getKeyFactory(algorithm: String): KeyFactory
    @Throws(NoSuchAlgorithmException::class, NoSuchProviderException::class, NoSuchPaddingException::class)
    fun getCipherInstance(type: String): Cipher
    fun getJcaContentSignerBuilder(algorithm: String): JcaContentSignerBuilder
    fun getJcaX509CertificateConverter(): JcaX509CertificateConverter
    @Throws(NoSuchAlgorithmException::class, NoSuchProviderException::class)
    fun getSignature(algorithm: String): Signature
    @Throws(NoSuchAlgorithmException::class, NoSuchProviderException::class)
    fun getMac(algorithm: String): Mac
    fun getSecurityProvider(): Provider?
}
