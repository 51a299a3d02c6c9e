package com.okta.android.auth.storage.roomagnosticdecryption

import com.okta.android.auth.data.database.keystorage.KeystoreDataType

interface KeyStoreDataTypeGetter {
    @Throws(InterruptedException::class)
    fun getKeyStoreDataType(alias: String): KeystoreDataType
}
