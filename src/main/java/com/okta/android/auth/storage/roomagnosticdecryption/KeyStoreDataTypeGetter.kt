package com.okta.android.auth.storage.roomagnosticdecryption

import com.okta.android.auth.data.database.keystorage.KeystoreDataType

internal interface KeyStoreDataTypeGetter {
    @Throws(InterruptedException::class)
    fun getKeyStoreDataType(alias: String): KeystoreDataType
}
