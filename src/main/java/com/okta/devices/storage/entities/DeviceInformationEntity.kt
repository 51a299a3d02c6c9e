package com.okta.devices.storage.entities

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

import com.okta.devices.storage.converter.LinkListTypeConverter
import com.okta.devices.storage.model.DeviceInformation
import com.okta.devices.storage.model.DeviceProfile
import com.okta.devices.storage.model.KeyInformation
import com.okta.devices.storage.model.Link

/**
 * Room entity holding a device's [DeviceInformation].
 *
 * @property orgId org id, used as the primary key
 * @property links links, stored through [LinkListTypeConverter]
 * @property deviceProfile device profile, embedded in the same row
 * @property clientInstanceKey client instance key information, embedded in the same row
 */

@Entity
@TypeConverters(LinkListTypeConverter::class)
data class DeviceInformationEntity(
    @PrimaryKey val orgId: String,
    val deviceUuid: String,
    val deviceStatus: String,
    val createdDate: String,
    val lastUpdated: String,
    val clientInstanceId: String,
    @Embedded val deviceProfile: DeviceProfile,
    val links: List<Link>,
    @Embedded val clientInstanceKey: KeyInformation,
) {
    constructor(deviceInformation: DeviceInformation) : this(
        deviceInformation.orgId,
        deviceInformation.deviceUuid,
        deviceInformation.deviceStatus,
        deviceInformation.createdDate,
        deviceInformation.lastUpdated,
        deviceInformation.clientInstanceId,
        deviceInformation.deviceProfile,
        deviceInformation.links,
        deviceInformation.clientInstanceKey
    )

    fun asDeviceInformation() = DeviceInformation(
        orgId, deviceUuid, deviceStatus, createdDate, lastUpdated, clientInstanceId, deviceProfile, links, clientInstanceKey
    )
}
