package com.okta.devices.storage.entities

import androidx.room.Embedded
import androidx.room.Relation
import com.okta.devices.storage.model.AccountInformation

data class AccountInformationEntity(
    @Embedded
    val enrollmentInformation: EnrollmentInformationEntity,
    @Relation(parentColumn = "enrollmentId", entityColumn = "enrollmentId")
    val methodInformation: List<MethodInformationEntity>,
    @Relation(parentColumn = "orgId", entityColumn = "orgId")
    val deviceInformation: DeviceInformationEntity,
    @Relation(parentColumn = "orgId", entityColumn = "orgId")
    val organizationInformation: OrganizationInformationEntity
) {

    constructor(accountInformation: AccountInformation) : this(
        EnrollmentInformationEntity(accountInformation.enrollmentInformation),
        accountInformation.methodInformation.map { MethodInformationEntity(it) },
        DeviceInformationEntity(accountInformation.deviceInformation),
        OrganizationInformationEntity(accountInformation.organizationInformation)
    )

    fun asAccountInformation(): AccountInformation {
        return AccountInformation(
            enrollmentInformation.asEnrollmentInformation(),
            methodInformation.map { it.asMethodInformation() },
            deviceInformation.asDeviceInformation(),
            organizationInformation.asOrganizationInformation()
        )
    }
}
