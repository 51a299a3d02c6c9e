package com.okta.android.auth.storage.data.decryptcolumnmigration

import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteQueryBuilder

import com.okta.android.auth.storage.roomagnosticdecryption.AliasAndEncryptedPasswordGetter

class DatabaseAliasAndEncryptedPasswordGetter(
    sqLiteDatabase: SupportSQLiteDatabase
) : AliasAndEncryptedPasswordGetter {

    private val aliasToAliasAndEncryptedPassword: Map<String, Pair<String, String>> by lazy {
        val map = mutableMapOf<String, Pair<String, String>>()

        val query = SupportSQLiteQueryBuilder.builder("").columns(arrayOf(
            "", "", ""
        ))
            .create()

        val cursor = sqLiteDatabase.query(query)
        while (cursor.moveToNext()) {
            val alias = cursor.getString(0)
            val iv = cursor.getString(1)
            val encryptedPassword = cursor.getString(2)
            map[alias] = Pair(iv, encryptedPassword)
        }

        map
    }

    override fun getAliasAndEncryptedPassword(alias: String): Pair<String, String> {
        return aliasToAliasAndEncryptedPassword[alias]!!
    }
}
