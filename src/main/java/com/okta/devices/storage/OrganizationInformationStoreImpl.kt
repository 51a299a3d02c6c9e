package com.okta.devices.storage

import com.okta.devices.storage.api.OrganizationInformationStore
import com.okta.devices.storage.dao.OrganizationInformationDao
import com.okta.devices.storage.entities.OrganizationInformationEntity
import com.okta.devices.storage.model.OrganizationInformation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class OrganizationInformationStoreImpl(private val dao: OrganizationInformationDao) : OrganizationInformationStore {
    override suspend fun insert(data: OrganizationInformation): Long = dao.insert(OrganizationInformationEntity(data))

    override suspend fun insert(data: Array<OrganizationInformation>): List<Long> =
        dao.insert(data.map { OrganizationInformationEntity(it) }.toTypedArray())

    override suspend fun update(data: OrganizationInformation): Int = dao.update(OrganizationInformationEntity(data))

    override suspend fun update(data: Array<OrganizationInformation>): Int =
        dao.update(data.map { OrganizationInformationEntity(it) }.toTypedArray())

    override suspend fun delete(data: OrganizationInformation): Int = dao.delete(OrganizationInformationEntity(data))

    override suspend fun delete(data: Array<OrganizationInformation>): Int =
        dao.delete(data.map { OrganizationInformationEntity(it) }.toTypedArray())

    override suspend fun getAll(): List<OrganizationInformation> = dao.getAll().map { it.asOrganizationInformation() }

    override suspend fun getByOrgId(id: String): OrganizationInformation? = dao.getByOrgId(id)?.asOrganizationInformation()

    override suspend fun getByOrgUrl(url: String): OrganizationInformation? =
        dao.getByOrgUrl(url)?.asOrganizationInformation()

    override suspend fun deleteAll() = dao.deleteAll()

    override fun observeByOrgId(id: String): Flow<OrganizationInformation?> =
        dao.observeByOrgId(id).map { it?.asOrganizationInformation() }
}
