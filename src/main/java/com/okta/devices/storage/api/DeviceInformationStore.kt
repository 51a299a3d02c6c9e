/*
 * Store for DeviceInformation looked up per organization id, with a full listing, a bulk wipe and
 * a nullable Flow observer.
 */
package com.okta.devices.storage.api

import com.okta.devices.storage.model.DeviceInformation
import kotlinx.coroutines.flow.Flow

interface DeviceInformationStore : BaseStore<DeviceInformation> {
    suspend fun getAll(): List<DeviceInformation>

    suspend fun getByOrgId(id: String): DeviceInformation?

    suspend fun deleteAll()

    fun observeByOrgId(id: String): Flow<DeviceInformation?>
}
