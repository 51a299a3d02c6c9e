package com.okta.android.auth.security.idx

import java.security.KeyPair
import java.security.KeyStore
import javax.crypto.SecretKey

/**
 * A FIPS software keystore backend that also takes whole entries (used when migrating keys between backends).
 */
interface InternalFipsSoftwareKeystore {

    fun getKeystoreStatus(): KeystoreStatus

    fun keyStore(): KeyStore

    fun generateAndStoreKeypair(alias: String, password: CharArray, algorithm: String, keypairSize: Int): Result<KeyPair>

    fun getKeypair(alias: String, password: CharArray): Result<KeyPair>

    fun generateAndStoreSecretKey(alias: String, password: CharArray, algorithm: String, keySize: Int): Result<SecretKey>

    fun getSecretKey(alias: String, password: CharArray): Result<SecretKey>

    fun deleteKeyEntry(alias: String): Result<Unit>

    fun containsAlias(alias: String): Boolean

    fun setEntry(keyAlias: String, entry: KeyStore.Entry, keystorePassword: CharArray)
}
