package com.okta.android.storage.api

/** Keeps the passphrase that the encrypted databases are opened with. */
interface PassphraseStore {
    /** The stored passphrase, made and stored first where there is none yet. */
    fun getOrCreatePassphrase(): Result<String>

    /** Forgets the stored passphrase. */
    fun zeroize()
}
