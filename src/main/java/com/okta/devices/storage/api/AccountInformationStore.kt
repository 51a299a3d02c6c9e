/*
 * Declares suspend calls that write account data one model at a time (enrollment, methods, device,
 * organization) or as a whole AccountInformation, and read it back. getByEnrollmentId returns at
 * most one account; every other query returns a list.
 */
package com.okta.devices.storage.api

import com.okta.devices.storage.model.AccountInformation
import com.okta.devices.storage.model.DeviceInformation
import com.okta.devices.storage.model.EnrollmentInformation
import com.okta.devices.storage.model.MethodInformation
import com.okta.devices.storage.model.OrganizationInformation

interface AccountInformationStore {

    /**
     * Only this insert returns a value, a Long; the method, device and organization inserts return
     * nothing.
     */
    suspend fun insert(enrollmentInformation: EnrollmentInformation): Long

    suspend fun insert(methodsInformation: Array<MethodInformation>)

    suspend fun insert(deviceInformation: DeviceInformation)

    suspend fun insert(organizationInformation: OrganizationInformation)

    suspend fun update(enrollmentInformation: EnrollmentInformation)

    suspend fun save(accountInformation: AccountInformation)

    suspend fun getAll(): List<AccountInformation>

    suspend fun getByUserId(id: String): List<AccountInformation>

    suspend fun getByEnrollmentId(id: String): AccountInformation?

    suspend fun getByAuthenticatorKey(key: String): List<AccountInformation>

    suspend fun getByOrgUrl(url: String): List<AccountInformation>

    suspend fun getByOrgId(id: String): List<AccountInformation>
}
