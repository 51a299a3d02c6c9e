package com.okta.devices.storage

/**
 * Information about the SQLCipher library behind an encrypted store; [cipherVersion] is null for a plain store.
 */
data class SqlCipherInformation(
    val cipherVersion: String?,
)
