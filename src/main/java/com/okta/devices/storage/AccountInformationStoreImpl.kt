package com.okta.devices.storage

import com.okta.devices.storage.api.AccountInformationStore
import com.okta.devices.storage.dao.AccountInformationDao
import com.okta.devices.storage.entities.AccountInformationEntity
import com.okta.devices.storage.entities.DeviceInformationEntity
import com.okta.devices.storage.entities.EnrollmentInformationEntity
import com.okta.devices.storage.entities.MethodInformationEntity
import com.okta.devices.storage.entities.OrganizationInformationEntity
import com.okta.devices.storage.model.AccountInformation
import com.okta.devices.storage.model.DeviceInformation
import com.okta.devices.storage.model.EnrollmentInformation
import com.okta.devices.storage.model.MethodInformation
import com.okta.devices.storage.model.OrganizationInformation

class AccountInformationStoreImpl(
    @JvmField val dao: AccountInformationDao
) : AccountInformationStore {

    override suspend fun insert(deviceInformation: DeviceInformation) {
        dao.insert(DeviceInformationEntity(deviceInformation))
    }

    override suspend fun insert(organizationInformation: OrganizationInformation) {
        dao.insert(OrganizationInformationEntity(organizationInformation))
    }

    override suspend fun insert(methodsInformation: Array<MethodInformation>) {
        dao.insert(methodsInformation.map { MethodInformationEntity(it) }.toTypedArray())
    }

    override suspend fun getAll(): List<AccountInformation> {
        return dao.getAll().map { it.asAccountInformation() }
    }

    override suspend fun getByAuthenticatorKey(key: String): List<AccountInformation> {
        return dao.getByAuthenticatorKey(key).map { it.asAccountInformation() }
    }

    override suspend fun getByEnrollmentId(id: String): AccountInformation {
        return dao.getByEnrollmentId(id).asAccountInformation()
    }

    override suspend fun getByOrgId(id: String): List<AccountInformation> {
        return dao.getByOrgId(id).map { it.asAccountInformation() }
    }

    override suspend fun getByOrgUrl(url: String): List<AccountInformation> {
        return dao.getByOrgUrl(url).map { it.asAccountInformation() }
    }

    override suspend fun getByUserId(id: String): List<AccountInformation> {
        return dao.getByUserId(id).map { it.asAccountInformation() }
    }

    override suspend fun save(accountInformation: AccountInformation) {
        dao.save(AccountInformationEntity(accountInformation))
    }

    override suspend fun update(enrollmentInformation: EnrollmentInformation) {
        dao.update(EnrollmentInformationEntity(enrollmentInformation))
    }

    override suspend fun insert(enrollmentInformation: EnrollmentInformation): Long {
        return dao.insert(EnrollmentInformationEntity(enrollmentInformation))
    }
}
