package com.okta.android.storage

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import com.okta.android.storage.api.DatabaseCreator
import com.okta.android.storage.api.DeviceStoreAnalyticsLog
import com.okta.android.storage.api.PassphraseStore
import com.okta.devices.api.log.DeviceLog
import com.okta.devices.storage.EncryptionOption

/**
 * The work of [StorageFactory]: opens the database once, with SQLCipher keyed by the stored passphrase. Where
 * encrypting fails, the failure is recorded and logged, and the database is opened without encryption; the
 * encryption is tried again on a later start (the retry count is kept).
 */
abstract class StorageOpener<T>(
    private val context: Context,
    private val databaseName: String,
    private val encryptionOptionPref: String,
    private val retryPref: String,
    private val dbEncryptionStatePref: String,
    private val dbEncryptionErrorPref: String,
    private val tag: String,
    private val passphraseStore: PassphraseStore,
    private val log: DeviceLog,
    private val analyticsLog: DeviceStoreAnalyticsLog,
    private val preferences: SharedPreferences,
    private val databaseCreator: DatabaseCreator<T>,
) {
    @Volatile
    private var storage: T? = null

    protected fun open(): T = storage ?: synchronized(this) {
        storage ?: create().also { storage = it }
    }

    private fun create(): T {
        val state = runCatching {
            StorageFactory.EncryptionState.valueOf(preferences.getString(dbEncryptionStatePref, null) ?: "")
        }.getOrDefault(StorageFactory.EncryptionState.INIT)
            .let { if (it == StorageFactory.EncryptionState.FAILED) StorageFactory.EncryptionState.INIT else it }
        val encrypted = passphraseStore.getOrCreatePassphrase()
            .mapCatching { EncryptionOption.SQLCipher.create(it.toByteArray()).getOrThrow() }
            .mapCatching { option -> databaseCreator.create(context, option, state).getOrThrow() }
        encrypted.onSuccess {
            preferences.edit()
                .putString(encryptionOptionPref, EncryptionOption.SQLCipher::class.java.simpleName)
                .putString(dbEncryptionStatePref, StorageFactory.EncryptionState.ENCRYPTED.name)
                .remove(dbEncryptionErrorPref)
                .apply()
            return it
        }
        val error = encrypted.exceptionOrNull()
        val retries = preferences.getInt(retryPref, 0) + 1
        preferences.edit()
            .putString(encryptionOptionPref, EncryptionOption.None::class.java.simpleName)
            .putString(dbEncryptionStatePref, StorageFactory.EncryptionState.FAILED.name)
            .putString(dbEncryptionErrorPref, error.toString())
            .putInt(retryPref, retries)
            .apply()
        log.println(Log.ERROR, tag, "$databaseName: encryption failed, opened unencrypted", error)
        analyticsLog.logEvent(mapOf("database" to databaseName, "error" to error.toString(), "retries" to retries.toString()))
        return databaseCreator.create(context, EncryptionOption.None, state).getOrThrow()
    }
}
