package com.okta.android.auth.security.idx

import android.content.Context
import com.okta.android.auth.data.CommonPreferences
import com.okta.android.auth.time.CurrentTime
import com.okta.lib.android.common.annotation.ApplicationContext
import java.security.KeyStore
import javax.inject.Named
import javax.inject.Provider

/**
 * [InternalFipsSoftwareKeystore] implementation backed by WolfCrypt key material.
 *
 * Forwards every call to a [GenericFipsSoftwareKeystore] built from the WolfCrypt
 * key material provider and keystore constants.
 */
class WolfCryptFipsSoftwareKeystore(
    private val androidKeyStoreUtils: KeystoreUtils,
    @Named("oktaVerifyFipsSharedPrefs")
    private val prefs: CommonPreferences,
    @ApplicationContext
    private val context: Context,
    private val wolfCryptKeyMaterialProvider: WolfCryptKeyMaterialProvider,
    @CurrentTime
    private val currentTimeMillis: Provider<Long>,
    private val wolfCryptKeystoreConstants: WolfCryptKeystoreConstants
) : InternalFipsSoftwareKeystore {

    private val delegate = GenericFipsSoftwareKeystore(
        androidKeyStoreUtils,
        prefs,
        context,
        wolfCryptKeyMaterialProvider,
        currentTimeMillis,
        wolfCryptKeystoreConstants
    )

    override fun containsAlias(alias: String): Boolean =
        delegate.containsAlias(alias)

    override fun deleteKeyEntry(alias: String) =
        delegate.deleteKeyEntry(alias)

    override fun generateAndStoreKeypair(
        alias: String,
        password: CharArray,
        algorithm: String,
        keypairSize: Int
    ) = delegate.generateAndStoreKeypair(
        alias,
        password,
        algorithm,
        keypairSize
    )

    override fun generateAndStoreSecretKey(
        alias: String,
        password: CharArray,
        algorithm: String,
        keySize: Int
    ) = delegate.generateAndStoreSecretKey(
        alias,
        password,
        algorithm,
        keySize
    )

    override fun getKeypair(
        alias: String,
        password: CharArray
    ) = delegate.getKeypair(alias, password)

    override val keystoreStatus: KeystoreStatus
        get() = delegate.keystoreStatus

    override fun getSecretKey(
        alias: String,
        password: CharArray
    ) = delegate.getSecretKey(alias, password)

    override fun keyStore(): KeyStore = delegate.keyStore()

    override fun setEntry(
        keyAlias: String,
        entry: KeyStore.Entry,
        keystorePassword: CharArray
    ) {
        delegate.setEntry(keyAlias, entry, keystorePassword)
    }
}
