package com.okta.android.auth.devicetransport

import com.okta.android.auth.security.idx.KeyMaterialProvider
import com.okta.android.securedevicetransport.SecureDeviceMaterialProvider

import java.security.KeyFactory
import java.security.KeyPairGenerator
import java.security.SecureRandom

import javax.crypto.Cipher
import javax.crypto.KeyAgreement
import javax.crypto.SecretKeyFactory
import javax.inject.Inject

/**
 * Exposes [KeyMaterialProvider] as a [SecureDeviceMaterialProvider] by delegating every call to it.
 */
internal class OVSecureDeviceMaterialProvider @Inject constructor(
    private val keyMaterialProvider: KeyMaterialProvider
) : SecureDeviceMaterialProvider {
    override fun getCipher(type: String): Cipher {
        return keyMaterialProvider.getCipherInstance(type)
    }
    override fun getKeyAgreement(algorithm: String): KeyAgreement {
        return keyMaterialProvider.getKeyAgreement(algorithm)
    }
    override fun getKeyFactory(algorithm: String): KeyFactory {
        return keyMaterialProvider.getKeyFactory(algorithm)
    }
    override fun getKeyPairGenerator(algorithm: String): KeyPairGenerator {
        return keyMaterialProvider.getKeyPairGenerator(algorithm)
    }
    override fun getSecretKeyFactory(algorithm: String): SecretKeyFactory {
        return keyMaterialProvider.getSecretKeyFactory(algorithm)
    }
    override fun getSecureRandom(): SecureRandom {
        return keyMaterialProvider.getSecureRandom()
    }
}
