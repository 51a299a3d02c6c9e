package com.okta.android.storage

import android.content.Context
import com.okta.android.storage.api.DatabaseCreator
import com.okta.devices.storage.AuthenticatorDatabase
import com.okta.devices.storage.api.DeviceStore
import com.okta.devices.storage.EncryptionOption

object StorageFactoryDeviceDbCreator : DatabaseCreator<DeviceStore> {
    override fun create(
        context: Context,
        encryptionOption: EncryptionOption,
        encryptionState: StorageFactory.EncryptionState
    ): Result<DeviceStore> {
        return Result.success(
            AuthenticatorDatabase.instance(
                context = context,
                encryptionOption = encryptionOption
            )
        )
    }
}
