package com.okta.android.auth.security.idx

import android.content.Context
import com.okta.android.auth.data.CommonPreferences
import com.okta.android.auth.time.CurrentTime
import com.okta.lib.android.common.annotation.ApplicationContext
import java.security.KeyPair
import java.security.KeyStore
import javax.crypto.SecretKey
import javax.inject.Named
import javax.inject.Provider

/**
 * Wrapper class for CCJ
 */
class CcjFipsSoftwareKeystore(
    val androidKeyStoreUtils: KeystoreUtils,
    @Named("oktaVerifyFipsSharedPrefs")
    val prefs: CommonPreferences,
    @ApplicationContext
    val context: Context,
    val ccjKeyMaterialProvider: CcjKeyMaterialProvider,
    @CurrentTime
    val currentTimeMillis: Provider<Long>,
    val ccjKeystoreConstants: CcjKeystoreConstants
) : InternalFipsSoftwareKeystore {

    private val delegate: GenericFipsSoftwareKeystore = GenericFipsSoftwareKeystore(
        androidKeyStoreUtils,
        prefs,
        context,
        ccjKeyMaterialProvider,
        currentTimeMillis,
        ccjKeystoreConstants
    )

    override fun generateAndStoreKeypair(
        alias: String,
        password: CharArray,
        algorithm: String,
        keypairSize: Int
    ): Result<KeyPair> {
        return delegate.generateAndStoreKeypair(alias, password, algorithm, keypairSize)
    }

    override fun generateAndStoreSecretKey(
        alias: String,
        password: CharArray,
        algorithm: String,
        keySize: Int
    ): Result<SecretKey> {
        return delegate.generateAndStoreSecretKey(alias, password, algorithm, keySize)
    }

    override fun getKeypair(alias: String, password: CharArray): Result<KeyPair> {
        return delegate.getKeypair(alias, password)
    }

    override fun getSecretKey(alias: String, password: CharArray): Result<SecretKey> {
        return delegate.getSecretKey(alias, password)
    }

    override fun keyStore(): KeyStore {
        return delegate.keyStore()
    }

    override fun deleteKeyEntry(alias: String): Result<Unit> {
        return delegate.deleteKeyEntry(alias)
    }

    override fun setEntry(keyAlias: String, entry: KeyStore.Entry, keystorePassword: CharArray) {
        delegate.setEntry(keyAlias, entry, keystorePassword)
    }

    override fun containsAlias(alias: String): Boolean {
        return delegate.containsAlias(alias)
    }

    override val keystoreStatus: KeystoreStatus get() {
        return delegate.keystoreStatus
    }
}
