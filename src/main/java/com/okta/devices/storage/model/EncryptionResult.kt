package com.okta.devices.storage.model

/**
 * Outcome of encrypting an unencrypted database into its SQLCipher copy: the path of the encrypted file, and
 * whether it was written now or was already there.
 */
sealed class EncryptionResult {
    abstract val path: String

    data class Success(override val path: String) : EncryptionResult()

    data class FileExists(override val path: String) : EncryptionResult()
}
