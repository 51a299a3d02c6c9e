package com.okta.devices.storage.entities

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.okta.devices.storage.converter.LinkListTypeConverter
import com.okta.devices.storage.converter.StringListTypeConverter
import com.okta.devices.storage.model.EnrollmentInformation
import com.okta.devices.storage.model.KeyInformation
import com.okta.devices.storage.model.PolicyInformation
import com.okta.devices.storage.model.State
import com.okta.devices.storage.model.UserInformation

@Entity(indices = [Index(value = ["orgId"])])
@TypeConverters(LinkListTypeConverter::class, StringListTypeConverter::class)
data class EnrollmentInformationEntity(
    @PrimaryKey val enrollmentId: String,
    val orgId: String,
    val authenticatorId: String,
    val authenticatorKey: String,
    @Embedded val enrollmentState: State,
    @Embedded val user: UserInformation,
    @Embedded val policyInformation: PolicyInformation,
    @Embedded val encryptionKey: KeyInformation,
    val enrollmentJson: String
) {
    constructor(enrollmentInformation: EnrollmentInformation) : this(
        enrollmentInformation.enrollmentId,
        enrollmentInformation.orgId,
        enrollmentInformation.authenticatorId,
        enrollmentInformation.authenticatorKey,
        enrollmentInformation.enrollmentState,
        enrollmentInformation.user,
        enrollmentInformation.policyInformation,
        enrollmentInformation.encryptionKey,
        enrollmentInformation.enrollmentJson
    )

    fun asEnrollmentInformation() = EnrollmentInformation(
        enrollmentId,
        orgId,
        authenticatorId,
        authenticatorKey,
        enrollmentState,
        user,
        policyInformation,
        encryptionKey,
        enrollmentJson
    )
}
