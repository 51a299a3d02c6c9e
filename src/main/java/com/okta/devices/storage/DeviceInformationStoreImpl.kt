package com.okta.devices.storage

import com.okta.devices.storage.api.DeviceInformationStore
import com.okta.devices.storage.dao.DeviceInformationDao
import com.okta.devices.storage.entities.DeviceInformationEntity
import com.okta.devices.storage.model.DeviceInformation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class DeviceInformationStoreImpl(private val dao: DeviceInformationDao) : DeviceInformationStore {
    override suspend fun insert(data: DeviceInformation): Long = dao.insert(DeviceInformationEntity(data))

    override suspend fun insert(data: Array<DeviceInformation>): List<Long> =
        dao.insert(data.map { DeviceInformationEntity(it) }.toTypedArray())

    override suspend fun update(data: DeviceInformation): Int = dao.update(DeviceInformationEntity(data))

    override suspend fun update(data: Array<DeviceInformation>): Int =
        dao.update(data.map { DeviceInformationEntity(it) }.toTypedArray())

    override suspend fun delete(data: DeviceInformation): Int = dao.delete(DeviceInformationEntity(data))

    override suspend fun delete(data: Array<DeviceInformation>): Int =
        dao.delete(data.map { DeviceInformationEntity(it) }.toTypedArray())

    override suspend fun getAll(): List<DeviceInformation> = dao.getAll()?.map { it.asDeviceInformation() } ?: emptyList()

    override suspend fun getByOrgId(id: String): DeviceInformation? = dao.getByOrgId(id)?.asDeviceInformation()

    override suspend fun deleteAll() = dao.deleteAll()

    override fun observeByOrgId(id: String): Flow<DeviceInformation?> =
        dao.observeByOrgId(id).map { it?.asDeviceInformation() }
}
