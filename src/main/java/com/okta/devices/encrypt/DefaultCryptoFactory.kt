package com.okta.devices.encrypt

import com.okta.devices.device.KeyInfoHint
import com.okta.devices.device.OrgInfoHint

class DefaultCryptoFactory : CryptoFactory {
    @JvmField
    val deviceKeyStore = DeviceKeyStoreImpl()
    @JvmField
    val rsaSignature: Lazy<RsaSignature> = lazy { RsaSignature(deviceKeyStore) }
    @JvmField
    val aesEncryption: Lazy<AESEncryptionProvider> = lazy { AESEncryptionProvider(deviceKeyStore) }

    override fun getDigitalSignatureByOrgInfo(orgInfoHint: OrgInfoHint): RsaSignature {
        return rsaSignature.value
    }

    override fun getDigitalSignatureByKey(keyInfoHint: KeyInfoHint): RsaSignature {
        return rsaSignature.value
    }

    override fun getEncryptionProviderByKey(keyInfoHint: KeyInfoHint): AESEncryptionProvider {
        return aesEncryption.value
    }

    override fun getEncryptionProvideByOrgInfo(orgInfoHint: OrgInfoHint): AESEncryptionProvider {
        return aesEncryption.value
    }
}
