package com.okta.android.auth.storage.data.decryptcolumnmigration

import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteQueryBuilder

import com.okta.android.auth.data.database.keystorage.KeystoreDataType
import com.okta.android.auth.storage.roomagnosticdecryption.KeyStoreDataTypeGetter

class DatabaseKeyStoreDataTypeGetter(
    sqLiteDatabase: SupportSQLiteDatabase
) : KeyStoreDataTypeGetter {

    private val aliasToKeystoreDataType: Map<String, KeystoreDataType> by lazy {
        val map = mutableMapOf<String, KeystoreDataType>()

        val query = SupportSQLiteQueryBuilder.builder(
            ""
        ).columns(arrayOf(
            "",
            ""
        ))
            .create()

        val cursor = sqLiteDatabase.query(query)
        while (cursor.moveToNext()) {
            val alias = cursor.getString(0)
            val keyStoreDataType = when (cursor.getString(1)) {
                "" -> KeystoreDataType.PUBLIC_API
                "" -> KeystoreDataType.PRIVATE_API
                "" -> KeystoreDataType.FALLBACK_FIPS
                "" -> KeystoreDataType.FALLBACK
                else -> throw IllegalArgumentException("")
            }
            map[alias] = keyStoreDataType
        }

        map
    }

    override fun getKeyStoreDataType(alias: String): KeystoreDataType {
        return aliasToKeystoreDataType[alias]!!
    }
}
