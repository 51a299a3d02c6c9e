package com.okta.devices.storage.entities

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.okta.devices.storage.converter.JwkListTypeConverter
import com.okta.devices.storage.model.Jwk
import com.okta.devices.storage.model.LoopbackInformation
import com.okta.devices.storage.model.OrganizationInformation

@Entity(
    indices = [
        Index(value = ["organizationUrl"])
    ]
)
@TypeConverters(JwkListTypeConverter::class)
data class OrganizationInformationEntity(
    @PrimaryKey
    val orgId: String,
    val organizationUrl: String,
    val signingKeys: List<Jwk>,
    @Embedded
    val loopbackInformation: LoopbackInformation?
) {

    constructor(organizationInformation: OrganizationInformation) : this(
        organizationInformation.orgId,
        organizationInformation.organizationUrl,
        organizationInformation.signingKeys,
        organizationInformation.loopbackInformation
    )

    fun asOrganizationInformation(): OrganizationInformation {
        return OrganizationInformation(
            orgId = orgId,
            organizationUrl = organizationUrl,
            signingKeys = signingKeys,
            loopbackInformation = loopbackInformation
        )
    }
}
