package com.okta.devices.storage

import com.okta.devices.storage.api.MethodInformationStore
import com.okta.devices.storage.dao.MethodInformationDao
import com.okta.devices.storage.entities.MethodInformationEntity
import com.okta.devices.storage.model.MethodInformation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class MethodInformationStoreImpl(private val dao: MethodInformationDao) : MethodInformationStore {
    override suspend fun insert(data: MethodInformation): Long = dao.insert(MethodInformationEntity(data))

    override suspend fun insert(data: Array<MethodInformation>): List<Long> =
        dao.insert(data.map { MethodInformationEntity(it) }.toTypedArray())

    override suspend fun update(data: MethodInformation): Int = dao.update(MethodInformationEntity(data))

    override suspend fun update(data: Array<MethodInformation>): Int =
        dao.update(data.map { MethodInformationEntity(it) }.toTypedArray())

    override suspend fun delete(data: MethodInformation): Int = dao.delete(MethodInformationEntity(data))

    override suspend fun delete(data: Array<MethodInformation>): Int =
        dao.delete(data.map { MethodInformationEntity(it) }.toTypedArray())

    override suspend fun getAll(): List<MethodInformation> = dao.getAll().map { it.asMethodInformation() }

    override suspend fun getByMethodId(id: String): MethodInformation? = dao.getByMethodId(id)?.asMethodInformation()

    override suspend fun getByMethodType(type: String): List<MethodInformation> =
        dao.getByMethodType(type).map { it.asMethodInformation() }

    override suspend fun getByEnrollmentId(id: String): List<MethodInformation> =
        dao.getByEnrollmentId(id).map { it.asMethodInformation() }

    override suspend fun deleteAll() = dao.deleteAll()

    override suspend fun updateStatus(id: String, newStatus: String) = dao.updateStatus(id, newStatus)

    override suspend fun updateStatus(statusMap: Map<String, String>) = dao.updateStatus(statusMap)

    override fun observeByMethodId(id: String): Flow<MethodInformation?> =
        dao.observeByMethodId(id).map { it?.asMethodInformation() }

    override fun observeByEnrollmentId(id: String): Flow<List<MethodInformation>?> =
        dao.observeByEnrollmentId(id).map { list -> list.map { it.asMethodInformation() } }

    override fun observeByMethodType(type: String): Flow<List<MethodInformation>?> =
        dao.observeByMethodType(type).map { list -> list.map { it.asMethodInformation() } }
}
