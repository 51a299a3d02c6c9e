package com.okta.android.auth.security.idx

import com.okta.android.auth.logger.OkLog
import com.okta.android.auth.util.TAG
import com.okta.devices.api.security.EncryptionProvider
import com.okta.devices.api.security.SignatureProvider
import com.okta.devices.device.KeyInfoHint
import com.okta.devices.device.OrgInfoHint
import com.okta.devices.encrypt.CryptoFactory
import javax.inject.Inject
import javax.inject.Singleton
import stringcodec.CharCodec
import app.integrity.IntSource
import stringcodec.SaltSource
import app.integrity.StringCursor
import stringcodec.TextDecoder

/**
 * A [CryptoFactory] implementation that picks the FIPS or the default encryption and signature provider
 * for each key or org.
 */
@Singleton
class OktaCryptoFactory @Inject constructor(
    private val oktaEncryptionProvider: OktaEncryptionProvider,
    private val oktaDigitalSignatureProvider: OktaDigitalSignatureProvider
) : CryptoFactory {

    override fun getDigitalSignatureByKey(keyInfoHint: KeyInfoHint): SignatureProvider {
        val signatureProvider = when (keyInfoHint.isFipsCompliant) {
            true -> oktaDigitalSignatureProvider.getFipsDigitalSignatureProvider()
            false -> oktaDigitalSignatureProvider.getDefaultDigitalSignatureProvider()
            null -> getDigitalSignatureByKey(keyInfoHint.alias)
        }
        return signatureProvider
    }

    fun getDigitalSignatureByKey(kid: String): SignatureProvider {
        return if (oktaDigitalSignatureProvider.getFipsDigitalSignatureProvider().getDeviceKeyStore().containsAlias(kid)) {
            oktaDigitalSignatureProvider.getFipsDigitalSignatureProvider()
        } else {
            // decode the log message
            val key = (SaltSource.value() xor 0x70f8).toShort()
            val codePoints = IntArray("".length)
            val cursor = StringCursor("")
            var length = 0
            while (cursor.hasNext()) {
                val c = cursor.next()
                val codec = CharCodec.forChar(c)
                codePoints[length] = codec.fromCode(codec.toCode(c) - (key.toInt() xor length))
                length++
            }
            OkLog.i(TAG, String(codePoints, 0, length))
            oktaDigitalSignatureProvider.getDefaultDigitalSignatureProvider()
        }
    }

    override fun getEncryptionProviderByKey(keyInfoHint: KeyInfoHint): EncryptionProvider {
        val encryptionProvider = when (keyInfoHint.isFipsCompliant) {
            true -> oktaEncryptionProvider.fipsEncryptionProvider
            false -> oktaEncryptionProvider.defaultEncryptionProvider
            null -> getEncryptionProviderByKey(keyInfoHint.alias)
        }
        return encryptionProvider
    }

    fun getEncryptionProviderByKey(kid: String): EncryptionProvider {
        return if (oktaEncryptionProvider.fipsEncryptionProvider.deviceKeyStore.containsAlias(kid)) {
            oktaEncryptionProvider.fipsEncryptionProvider
        } else {
            OkLog.i(
                TAG,
                TextDecoder.decode(
                    "",
                    (IntSource.value() xor 0x9ba7).toShort(),
                    (IntSource.value() xor 0xc049).toShort()
                )
            )
            oktaEncryptionProvider.defaultEncryptionProvider
        }
    }

    override fun getDigitalSignatureByOrgInfo(orgInfoHint: OrgInfoHint): SignatureProvider {
        return if (orgInfoHint.isFipsEnabled()) {
            oktaDigitalSignatureProvider.getFipsDigitalSignatureProvider()
        } else {
            oktaDigitalSignatureProvider.getDefaultDigitalSignatureProvider()
        }
    }

    override fun getEncryptionProvideByOrgInfo(orgInfoHint: OrgInfoHint): EncryptionProvider {
        return if (orgInfoHint.isFipsEnabled()) {
            oktaEncryptionProvider.fipsEncryptionProvider
        } else {
            oktaEncryptionProvider.defaultEncryptionProvider
        }
    }
}
