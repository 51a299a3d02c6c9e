package com.okta.android.auth.security.idx

import java.security.KeyFactory
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.Signature
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.KeyAgreement
import javax.crypto.KeyGenerator
import javax.crypto.Mac
import javax.crypto.SecretKeyFactory
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder

/**
 * [KeyMaterialProvider] that takes every primitive from the security provider named [providerName]
 * (the JDK's own providers when no such provider is installed) and keeps keys in a [keyStoreType] keystore.
 */
class GenericKeyMaterialProvider(
    private val providerName: String,
    private val keyStoreType: String,
) : KeyMaterialProvider {

    override fun getSecurityProvider(): Provider? = Security.getProvider(providerName)

    override fun getRandomPassword(): String {
        val bytes = ByteArray(RANDOM_PASSWORD_BYTES)
        getSecureRandom().nextBytes(bytes)
        return Base64.getEncoder().withoutPadding().encodeToString(bytes)
    }

    override fun getSecretKeyFactory(algorithm: String): SecretKeyFactory =
        getSecurityProvider()?.let { SecretKeyFactory.getInstance(algorithm, it) } ?: SecretKeyFactory.getInstance(algorithm)

    override fun getKeyPairGenerator(algorithm: String): KeyPairGenerator =
        getSecurityProvider()?.let { KeyPairGenerator.getInstance(algorithm, it) } ?: KeyPairGenerator.getInstance(algorithm)

    override fun getKeyAgreement(algorithm: String): KeyAgreement =
        getSecurityProvider()?.let { KeyAgreement.getInstance(algorithm, it) } ?: KeyAgreement.getInstance(algorithm)

    override fun getKeyStore(): KeyStore {
        val type = keyStoreType.ifEmpty { KeyStore.getDefaultType() }
        return getSecurityProvider()?.takeIf { it.getService("KeyStore", type) != null }
            ?.let { KeyStore.getInstance(type, it) } ?: KeyStore.getInstance(type)
    }

    override fun getSecretKeyGenerator(algorithm: String): KeyGenerator =
        getSecurityProvider()?.let { KeyGenerator.getInstance(algorithm, it) } ?: KeyGenerator.getInstance(algorithm)

    override fun getSecureRandom(): SecureRandom = SecureRandom()

    override fun getKeyFactory(algorithm: String): KeyFactory =
        getSecurityProvider()?.let { KeyFactory.getInstance(algorithm, it) } ?: KeyFactory.getInstance(algorithm)

    override fun getCipherInstance(type: String): Cipher =
        getSecurityProvider()?.let { Cipher.getInstance(type, it) } ?: Cipher.getInstance(type)

    override fun getJcaContentSignerBuilder(algorithm: String): JcaContentSignerBuilder {
        val builder = JcaContentSignerBuilder(algorithm)
        getSecurityProvider()?.let { builder.setProvider(it) }
        return builder
    }

    override fun getJcaX509CertificateConverter(): JcaX509CertificateConverter {
        val converter = JcaX509CertificateConverter()
        getSecurityProvider()?.let { converter.setProvider(it) }
        return converter
    }

    override fun getSignature(algorithm: String): Signature =
        getSecurityProvider()?.let { Signature.getInstance(algorithm, it) } ?: Signature.getInstance(algorithm)

    override fun getMac(algorithm: String): Mac =
        getSecurityProvider()?.let { Mac.getInstance(algorithm, it) } ?: Mac.getInstance(algorithm)

    private companion object {
        const val RANDOM_PASSWORD_BYTES = 32
    }
}
