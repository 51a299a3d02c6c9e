package com.okta.android.auth.security.idx

import android.security.keystore.KeyInfo
import java.security.KeyPair
import java.security.PrivateKey
import java.security.PublicKey
import javax.crypto.SecretKey

interface KeystoreUtils {
    /**
     * Generates a key in the AndroidKeystore and stores it there
     *
     * @param alias - alias of the key to be generated
     * @param userVerification boolean value for setUserAuthentication
     * @return the generated `SecretKey`
     */
    fun generateKey(alias: String, userVerification: Boolean): SecretKey

    /**
     * Retrieves the asymmetric key that was stored with [alias]
     *
     * @param alias - alias of the asymmetric key to be retrieved
     * @return the `PublicKey`
     */
    fun getPublicKey(alias: String): PublicKey

    /**
     * Retrieves the asymmetric key that was stored with [alias]
     *
     * @param alias - alias of the asymmetric key to be retrieved
     * @return the `PrivateKey`
     */
    fun getPrivateKey(alias: String): PrivateKey

    /**
     * Retrieves `KeyInfo` from the underlying `android.security.keystore.AndroidKeyStore`
     *
     * @param alias - alias of the key of interest
     * @return `KeyInfo` or `null`
     */
    fun getKeyInfo(alias: String): KeyInfo?

    /**
     * Retrieves `SecretKey` from the underlying `android.security.keystore.AndroidKeyStore`
     *
     * @param alias - alias of the key of interest
     * @return the `SecretKey`
     */
    fun getKey(alias: String): SecretKey

    /**
     * Generates `KeyPair` from the underlying `android.security.keystore.AndroidKeyStore`
     *
     * @param alias alias of the key pair to be generated
     * @param algorithm algorithm of the key pair
     * @param userVerificationType user verification required to use the key pair
     * @return a `Pair` of the keypair generated and its `OktaKeyProperties`
     */
    fun generateEncryptionKeypair(
        alias: String,
        algorithm: String,
        userVerificationType: UserVerificationType,
    ): Pair<KeyPair, OktaKeyProperties?>

    /**
     * Decrypts a message using AndroidKeyStore
     *
     * @param alias the alias of the AKS key
     * @param message the encrypted message in base64 encoded string format
     * @param iv the initialization vector for the key in base64 encoded string format
     * @return decrypted String message
     */
    fun decrypt(alias: String, message: String, iv: String): String

    /**
     * Decrypts a message using [OktaKeyProperties]
     *
     * @param alias - alias of the AKS key
     * @param keyProperties - [OktaKeyProperties] properties of the key
     * @param encryptedMessage the encrypted message in base64 encoded string format
     * @return decrypted String message
     */
    fun decryptWithAsymmetricKey(
        alias: String,
        keyProperties: OktaKeyProperties,
        encryptedMessage: String
    ): String

    /**
     * Encrypts a string using AndroidKeyStore
     *
     * @param alias - alias of the AKS key
     * @param message  - text that needs to be encrypted
     * @return encrypted base64 encoded string
     */
    fun encrypt(alias: String, message: String): Pair<String, String>

    /**
     * Encrypts a string using AndroidKeyStore
     *
     * @param alias - alias of the AKS key
     * @param keyProperties - [OktaKeyProperties] properties of the key
     * @param message  - text that needs to be encrypted
     * @return encrypted base64 encoded string
     */
    fun encryptWithAsymmetricKey(
        alias: String,
        keyProperties: OktaKeyProperties,
        message: String
    ): String

    /**
     * Checks to see if [alias] exists in the `AndroidKeyStore`
     *
     * @param alias - alias of the key
     * @return true if the alias exists and a key with that alias is present in the keystore
     */
    fun containsAlias(alias: String): Boolean

    /**
     * Deletes an entry from the `AndroidKeyStore`
     *
     * @param alias - alias of the key
     */
    fun deleteEntry(alias: String)
}
