package com.okta.android.auth.security.idx

import decoder.BaseSeed
import decoder.CharCodec
import decoder.CodePointCursor
import decoder.OffsetSeed
import decoder.PairKeyDecoder
import decoder.ShiftSeed
import decoder.SingleKeyDecoder
import java.security.KeyFactory
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.Provider
import java.security.Security
import java.security.SecureRandom
import java.security.Signature
import java.util.UUID
import javax.crypto.Cipher
import javax.crypto.KeyAgreement
import javax.crypto.KeyGenerator
import javax.crypto.Mac
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKeyFactory
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder

/**
 * Implementation of [KeyMaterialProvider] that obtains every instance from the [fipsProvider] security provider
 */
class FipsKeyMaterialProvider : KeyMaterialProvider {
    @JvmField
    val fipsProvider: String

    init {
        // Decoded from an encoded literal
        val key = (BaseSeed.value() xor 0x664f).toShort()
        val codes = IntArray("".length)
        val cursor = CodePointCursor("")
        var i = 0
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val codec = CharCodec.forChar(ch)
            codes[i] = codec.fromCode((key.toInt() xor i) + codec.toCode(ch))
            i++
        }
        fipsProvider = String(codes, 0, i)
    }

    @Throws(NoSuchAlgorithmException::class, NoSuchProviderException::class)
    override fun getKeyPairGenerator(algorithm: String): KeyPairGenerator =
        KeyPairGenerator.getInstance(algorithm, fipsProvider)

    @Throws(NoSuchAlgorithmException::class, NoSuchProviderException::class)
    override fun getKeyAgreement(algorithm: String): KeyAgreement =
        KeyAgreement.getInstance(algorithm, fipsProvider)

    @Throws(KeyStoreException::class)
    override fun getKeyStore(): KeyStore =
        KeyStore.getInstance(
            SingleKeyDecoder.decode("", (OffsetSeed.value() xor 0x7b93).toShort()),
            fipsProvider
        )

    @Throws(NoSuchAlgorithmException::class, NoSuchProviderException::class)
    override fun getSecretKeyFactory(algorithm: String): SecretKeyFactory =
        SecretKeyFactory.getInstance(algorithm, fipsProvider)

    @Throws(NoSuchAlgorithmException::class, NoSuchProviderException::class)
    override fun getSecretKeyGenerator(algorithm: String): KeyGenerator =
        KeyGenerator.getInstance(algorithm, fipsProvider)

    @Throws(NoSuchAlgorithmException::class, NoSuchProviderException::class)
    override fun getSecureRandom(): SecureRandom =
        SecureRandom.getInstance(
            PairKeyDecoder.decode(
                "",
                (ShiftSeed.value() xor 0xfffff7de.toInt()).toShort(),
                (ShiftSeed.value() xor 0xffffbe9b.toInt()).toShort()
            ),
            fipsProvider
        )

    /**
     * Get a random password
     * @return A random password
     */
    override fun getRandomPassword(): String {
        val salt: CharArray = UUID.randomUUID().toString().toCharArray()
        return salt.concatToString()
    }

    @Throws(NoSuchAlgorithmException::class, NoSuchProviderException::class)
    override fun getKeyFactory(algorithm: String): KeyFactory =
        KeyFactory.getInstance(algorithm, fipsProvider)

    @Throws(NoSuchAlgorithmException::class, NoSuchProviderException::class, NoSuchPaddingException::class)
    override fun getCipherInstance(type: String): Cipher =
        Cipher.getInstance(type, fipsProvider)

    override fun getJcaContentSignerBuilder(algorithm: String): JcaContentSignerBuilder =
        JcaContentSignerBuilder(algorithm).setProvider(fipsProvider)

    override fun getJcaX509CertificateConverter(): JcaX509CertificateConverter =
        JcaX509CertificateConverter().setProvider(fipsProvider)

    @Throws(NoSuchAlgorithmException::class, NoSuchProviderException::class)
    override fun getSignature(algorithm: String): Signature =
        Signature.getInstance(algorithm, fipsProvider)

    @Throws(NoSuchAlgorithmException::class, NoSuchProviderException::class)
    override fun getMac(algorithm: String): Mac =
        Mac.getInstance(algorithm, fipsProvider)

    override fun getSecurityProvider(): Provider? = Security.getProvider(fipsProvider)
}
