package com.okta.android.storage.api

import android.content.Context
import com.okta.android.storage.StorageFactory
import com.okta.devices.storage.EncryptionOption

/** Opens (and where needed first encrypts) one database for a [StorageFactory]. */
interface DatabaseCreator<T> {
    fun create(context: Context, encryptionOption: EncryptionOption, encryptionState: StorageFactory.EncryptionState): Result<T>
}
