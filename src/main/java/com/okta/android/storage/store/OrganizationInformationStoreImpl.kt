package com.okta.android.storage.store

import com.okta.devices.storage.api.AccountInformationStore
import com.okta.devices.storage.api.OrganizationInformationStore
import com.okta.devices.storage.model.OrganizationInformation
import kotlinx.coroutines.flow.Flow

class OrganizationInformationStoreImpl(
    @JvmField val roomStore: OrganizationInformationStore,
    @JvmField val accountStore: AccountInformationStore
) : OrganizationInformationStore {

    override suspend fun delete(data: OrganizationInformation): Int? {
        return roomStore.delete(data)
    }

    override suspend fun delete(data: Array<OrganizationInformation>): Int? {
        return roomStore.delete(data)
    }

    override suspend fun insert(data: OrganizationInformation): Long {
        return roomStore.insert(data)
    }

    override suspend fun insert(data: Array<OrganizationInformation>): List<Long> {
        return roomStore.insert(data)
    }

    override suspend fun update(data: OrganizationInformation): Int {
        return roomStore.update(data)
    }

    override suspend fun update(data: Array<OrganizationInformation>): Int {
        return roomStore.update(data)
    }

    override suspend fun deleteAll() {
        roomStore.deleteAll()
    }

    // Organizations are derived from stored accounts, one per distinct org id.
    override suspend fun getAll(): List<OrganizationInformation> {
        return accountStore.getAll().distinctBy {
            it.organizationInformation.orgId
        }.map {
            it.organizationInformation
        }
    }

    override suspend fun getByOrgId(id: String): OrganizationInformation? {
        var info = roomStore.getByOrgId(id)
        if (info == null) {
            info = getAll().firstOrNull {
                it.orgId == id
            }
        }
        return info
    }

    override suspend fun getByOrgUrl(url: String): OrganizationInformation? {
        var info = roomStore.getByOrgUrl(url)
        if (info == null) {
            info = getAll().firstOrNull {
                it.organizationUrl == url
            }
        }
        return info
    }

    override fun observeByOrgId(id: String): Flow<OrganizationInformation?> {
        return roomStore.observeByOrgId(id)
    }
}
