package com.okta.android.auth.security.idx

import java.security.KeyPair
import java.security.KeyStore
import javax.crypto.SecretKey

/**
 * Keystore interface for the FIPS software keystore.
 */
@Suppress("FunctionNaming")
interface FipsSoftwareKeystore {

    val keystoreStatus: KeystoreStatus

    /**
     * Returns the underlying KeyStore.
     */
    fun keyStore(): KeyStore

    fun generateAndStoreKeypair(
        alias: String,
        password: CharArray,
        algorithm: String = "",
        keypairSize: Int = 2048
    ): Result<KeyPair>

    fun getKeypair(alias: String, password: CharArray): Result<KeyPair>

    fun generateAndStoreSecretKey(
        alias: String,
        password: CharArray,
        algorithm: String = "",
        keySize: Int = 256
    ): Result<SecretKey>

    fun getSecretKey(alias: String, password: CharArray): Result<SecretKey>

    fun deleteKeyEntry(alias: String): Result<Unit>

    fun containsAlias(alias: String): Boolean
}
