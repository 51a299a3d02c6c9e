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
import javax.crypto.SecretKeyFactory
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder
import app.integrity.CharDecoder
import app.integrity.KeyedStringDecoder
import app.integrity.StringCursor
import app.integrity.XorMaskSeed
import app.integrity.XorMaskSource

class CcjKeyMaterialProvider : KeyMaterialProvider {
    private val delegate: GenericKeyMaterialProvider

    init {
        // Decodes the two provider names handed to the generic provider.
        val s = (XorMaskSource.value() xor 0xffffe761.toInt()).toShort()
        val s1 = (XorMaskSource.value() xor 0xffffaee2.toInt()).toShort()
        val chars = IntArray("".length)
        val cursor = StringCursor("")
        var i = 0
        while (cursor.hasNext()) {
            val c = cursor.nextChar()
            val decoder = CharDecoder.of(c)
            chars[i] = decoder.fromCode(s + i + decoder.toCode(c) + s1)
            i++
        }
        val providerName = String(chars, 0, i)
        val altProviderName = KeyedStringDecoder.decode("", (XorMaskSeed.value() xor 0x48d2).toShort())
        delegate = GenericKeyMaterialProvider(
            providerName,
            altProviderName
        )
    }

    @Throws(NoSuchAlgorithmException::class, NoSuchProviderException::class)
    override fun getKeyFactory(algorithm: String): KeyFactory {
        return delegate.getKeyFactory(algorithm)
    }

    override fun getCipherInstance(type: String): Cipher {
        return delegate.getCipherInstance(type)
    }

    @Throws(NoSuchAlgorithmException::class, NoSuchProviderException::class)
    override fun getSecretKeyFactory(algorithm: String): SecretKeyFactory {
        return delegate.getSecretKeyFactory(algorithm)
    }

    @Throws(NoSuchAlgorithmException::class, NoSuchProviderException::class)
    override fun getSignature(algorithm: String): Signature {
        return delegate.getSignature(algorithm)
    }

    override fun getJcaContentSignerBuilder(algorithm: String): JcaContentSignerBuilder {
        return delegate.getJcaContentSignerBuilder(algorithm)
    }

    @Throws(NoSuchAlgorithmException::class, NoSuchProviderException::class)
    override fun getMac(algorithm: String): Mac {
        return delegate.getMac(algorithm)
    }

    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        NoSuchAlgorithmException::class,
        NoSuchProviderException::class
    )
    override fun getKeyPairGenerator(algorithm: String): KeyPairGenerator {
        return delegate.getKeyPairGenerator(algorithm)
    }

    @Throws(NoSuchAlgorithmException::class, NoSuchProviderException::class)
    override fun getKeyAgreement(algorithm: String): KeyAgreement {
        return delegate.getKeyAgreement(algorithm)
    }

    @Throws(KeyStoreException::class)
    override fun getKeyStore(): KeyStore {
        return delegate.getKeyStore()
    }

    @Throws(NoSuchAlgorithmException::class, NoSuchProviderException::class)
    override fun getSecureRandom(): SecureRandom {
        return delegate.getSecureRandom()
    }

    @Throws(NoSuchAlgorithmException::class, NoSuchProviderException::class)
    override fun getSecretKeyGenerator(algorithm: String): KeyGenerator {
        return delegate.getSecretKeyGenerator(algorithm)
    }

    override fun getRandomPassword(): String {
        return delegate.getRandomPassword()
    }

    override fun getJcaX509CertificateConverter(): JcaX509CertificateConverter {
        return delegate.getJcaX509CertificateConverter()
    }

    override fun getSecurityProvider(): Provider? {
        return delegate.getSecurityProvider()
    }
}
