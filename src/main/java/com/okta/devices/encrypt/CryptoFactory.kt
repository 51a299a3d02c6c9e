package com.okta.devices.encrypt

import com.okta.devices.api.security.EncryptionProvider
import com.okta.devices.api.security.SignatureProvider
import com.okta.devices.device.KeyInfoHint
import com.okta.devices.device.OrgInfoHint

interface CryptoFactory {

    /**
     * This returns a [SignatureProvider] instance based on the [keyInfoHint]
     *
     * This can be the same object or it can return a different based on [keyInfoHint]
     */
    fun getDigitalSignatureByKey(keyInfoHint: KeyInfoHint): SignatureProvider

    /**
     * This returns a [SignatureProvider] instance based on the [orgInfoHint]
     *
     * This can be the same object or it can return a different based on [orgInfoHint]
     */
    fun getDigitalSignatureByOrgInfo(orgInfoHint: OrgInfoHint): SignatureProvider

    /**
     * This returns a [EncryptionProvider] instance based on the [keyInfoHint]
     *
     * This can be the same object or it can return a different based on [keyInfoHint]
     */
    fun getEncryptionProviderByKey(keyInfoHint: KeyInfoHint): EncryptionProvider

    /**
     * This returns a [EncryptionProvider] instance based on the [orgInfoHint]
     *
     * This can be the same object or it can return a different based on [orgInfoHint]
     */
    fun getEncryptionProvideByOrgInfo(orgInfoHint: OrgInfoHint): EncryptionProvider
}
