package com.okta.android.storage

import android.content.Context
import com.okta.android.storage.api.DatabaseCreator
import com.okta.devices.storage.AuthenticatorDatabase
import com.okta.devices.storage.EncryptionOption

object StorageFactoryDeviceDbCreator : DatabaseCreator<AuthenticatorDatabase> {
    override fun create(
        context: Context,
        encryptionOption: EncryptionOption,
        encryptionState: StorageFactory.EncryptionState
    ): Result<AuthenticatorDatabase> {
        return Result.success(
            AuthenticatorDatabase.instance(
                context = context,
                encryptionOption = encryptionOption
            )
        )
    }
}
