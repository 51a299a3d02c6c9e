package com.okta.android.auth.security.idx

import com.okta.android.auth.analytics.OktaAnalytics
import com.okta.android.auth.util.getTAG
import com.okta.devices.api.security.DeviceKeyStore
import com.okta.devices.api.security.SignatureProvider
import com.okta.devices.encrypt.RsaSignature
import app.integrity.CharDecoder
import integrity.CodePointReader
import app.integrity.KeyTable
import integrity.LabelDecoder
import integrity.RandomSource
import integrity.RandomSource2
import integrity.SeedKeyProvider
import integrity.SymbolDecoder
import java.security.PrivateKey
import java.security.Provider
import java.security.PublicKey
import java.security.Security
import java.security.Signature
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class OktaRsaSignature @Inject constructor(
    @JvmField val rsaSignature: RsaSignature
) : SignatureProvider {

    override fun algorithm(): String {
        return rsaSignature.algorithm()
    }

    override fun getDeviceKeyStore(): DeviceKeyStore {
        return rsaSignature.getDeviceKeyStore()
    }

    override fun generateAndStoreKeyPair(alias: String, keyType: String) {
        rsaSignature.generateAndStoreKeyPair(alias, keyType)
    }

    @Deprecated("Use generateAndStoreKeyPair(alias: String, keyType: String)")
    override fun generateAndStoreKeyPair(alias: String, userVerification: Boolean) {
        rsaSignature.generateAndStoreKeyPair(alias, userVerification)
    }

    override fun getPrivateKey(alias: String, password: String?): PrivateKey? {
        return rsaSignature.getPrivateKey(alias, password)
    }

    override fun getPublicKey(alias: String): PublicKey? {
        return rsaSignature.getPublicKey(alias)
    }

    override fun getSignature(alias: String): Signature? {
        return rsaSignature.getSignature(alias)
    }

    override fun jwsAlg(): String {
        return rsaSignature.jwsAlg()
    }

    override fun isFipsCompliant(): Boolean {
        return rsaSignature.isFipsCompliant()
    }

    override fun securityProvider(): Provider? {
        val provider = rsaSignature.securityProvider()
        return provider?.takeIf {
            provider.name != SymbolDecoder.decode("", (RandomSource2.next() xor 0xffff97f7.toInt()).toShort())
        } ?: run {
            val tag = getTAG()
            if (Timber.treeCount > 0) {
                val tree = Timber.tag(tag)
                // Log message is decoded at runtime
                val message = run {
                    val seed = (RandomSource.next() xor 0x36b4).toShort()
                    val shift = (RandomSource.next() xor 0x5d67).toShort()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val decoder = CharDecoder.forCodePoint(codePoint)
                        codes[index] = decoder.fromValue(seed + index + decoder.toValue(codePoint) - shift)
                        index++
                    }
                    String(codes, 0, index)
                }
                tree.d(null as Throwable?, message)
            }
            val propertyKey = KeyTable.decodeKey("", (RandomSource.next() xor 0x2dc0).toShort())
            val providerName = LabelDecoder.decodeValue("", (SeedKeyProvider.next() xor 0xffff9877.toInt()).toShort())
            val properties = mapOf(propertyKey to providerName)
            val eventName = run {
                val seed = (SeedKeyProvider.next() xor 0xffffcc3b.toInt()).toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val decoder = CharDecoder.forCodePoint(codePoint)
                    codes[index] = decoder.fromValue(decoder.toValue(codePoint) - (seed + seed + seed + index))
                    index++
                }
                String(codes, 0, index)
            }
            OktaAnalytics.trackEvent(eventName, properties)

            Security.getProvider(providerName)
        }
    }

    override fun verify(alias: String, message: ByteArray, signature: ByteArray): Boolean {
        return rsaSignature.verify(alias, message, signature)
    }
}
