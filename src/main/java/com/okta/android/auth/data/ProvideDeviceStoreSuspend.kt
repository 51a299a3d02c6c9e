package com.okta.android.auth.data

import com.okta.android.storage.StorageFactory
import com.okta.devices.storage.api.DeviceStore

// Obtains the DeviceStore from the storage factory inside a coroutine
class ProvideDeviceStoreSuspend(private val storageFactory: StorageFactory<DeviceStore>) {
    suspend operator fun invoke(): DeviceStore = storageFactory.getStorage()
}
