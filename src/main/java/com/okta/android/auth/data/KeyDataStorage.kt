package com.okta.android.auth.data

import android.text.TextUtils
import com.okta.android.auth.data.database.keystorage.KeyDataType
import com.okta.android.auth.data.database.keystorage.KeyTableDefinition
import com.okta.android.auth.data.database.keystorage.KeystoreDataType
import com.okta.android.auth.storage.dao.AuthenticatorDao
import com.okta.android.auth.storage.data.LegacyKeyValues
import kotlinx.coroutines.runBlocking
import timber.log.Timber

class KeyDataStorage(private val authenticatorDao: AuthenticatorDao) {
    fun addKeyEntry(alias: String, keyType: KeyDataType?, keystoreType: KeystoreDataType?): Long {
        require(!TextUtils.isEmpty(alias)) { MUST_HAVE_AN_ALIAS }
        if (runBlocking { authenticatorDao.hasLegacyKey(alias) }) {
            // delete the error alias so may add a new one
            if (alias == "") {
                return -1
            }
            runBlocking { authenticatorDao.deleteLegacyKey(alias) }
        }
        LegacyKeyValues(alias,
                KeyTableDefinition.getKeyTypeAsString(keyType), KeyTableDefinition
                .getKeystoreTypeAsString(keystoreType))
        return runBlocking {
            authenticatorDao.insertLegacyKey(LegacyKeyValues(alias,
                    KeyTableDefinition.getKeyTypeAsString(keyType), KeyTableDefinition
                    .getKeystoreTypeAsString(keystoreType)))
        }
    }

    fun deleteKeyEntry(alias: String): Boolean {
        return runBlocking { authenticatorDao.deleteLegacyKey(alias) } != 0
    }

    fun findKeystoreType(alias: String?): KeystoreDataType? {
        if (TextUtils.isEmpty(alias)) {
            return null
        }
        val entries: List<LegacyKeyValues> = runBlocking { authenticatorDao.getLegacyKeysByAlias(alias!!) }
        if (entries.size > 1) {
            throw IllegalStateException("")
        } else if (entries.isEmpty()) {
            if (Timber.treeCount > 0) {
                Timber.tag(TAG).v(null as Throwable?, "")
            }
            return null
        }
        return KeyTableDefinition.getStringAsKeystoreType(entries[0].keyStorage)
    }

    companion object {
        const val MUST_HAVE_AN_ALIAS = ""

        @JvmField
        val TAG = KeyDataStorage::class.java.simpleName
    }
}
