package com.okta.devices.storage

import com.okta.devices.storage.api.EnrollmentInformationStore
import com.okta.devices.storage.dao.EnrollmentInformationDao
import com.okta.devices.storage.entities.EnrollmentInformationEntity
import com.okta.devices.storage.model.EnrollmentInformation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class EnrollmentInformationStoreImpl(private val dao: EnrollmentInformationDao) : EnrollmentInformationStore {
    override suspend fun insert(data: EnrollmentInformation): Long = dao.insert(EnrollmentInformationEntity(data))

    override suspend fun insert(data: Array<EnrollmentInformation>): List<Long> =
        dao.insert(data.map { EnrollmentInformationEntity(it) }.toTypedArray())

    override suspend fun update(data: EnrollmentInformation): Int = dao.update(EnrollmentInformationEntity(data))

    override suspend fun update(data: Array<EnrollmentInformation>): Int =
        dao.update(data.map { EnrollmentInformationEntity(it) }.toTypedArray())

    override suspend fun delete(data: EnrollmentInformation): Int = dao.delete(EnrollmentInformationEntity(data))

    override suspend fun delete(data: Array<EnrollmentInformation>): Int =
        dao.delete(data.map { EnrollmentInformationEntity(it) }.toTypedArray())

    override suspend fun getAll(): List<EnrollmentInformation> =
        dao.getAll()?.map { it.asEnrollmentInformation() } ?: emptyList()

    override suspend fun getByEnrollmentId(id: String): EnrollmentInformation? =
        dao.getByEnrollmentId(id)?.asEnrollmentInformation()

    override suspend fun deleteAll() = dao.deleteAll()

    override fun observeByEnrollmentId(id: String): Flow<EnrollmentInformation?> =
        dao.observeByEnrollmentId(id).map { it?.asEnrollmentInformation() }
}
