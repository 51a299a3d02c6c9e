package com.okta.android.auth.storage.roomagnosticdecryption

interface AliasAndEncryptedPasswordGetter {
    @Throws(InterruptedException::class)
    fun getAliasAndEncryptedPassword(alias: String): Pair<String, String>
}
