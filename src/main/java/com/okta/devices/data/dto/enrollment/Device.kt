package com.okta.devices.data.dto.enrollment

import app.integrity.KeyTable
import integrity.RandomSource
import kotlinx.serialization.Serializable

@Serializable
data class Device(
    val id: String = "",
    val status: String = KeyTable.decodeB("", (RandomSource.nextInt() xor -0x5823).toShort()),
    val created: String = "",
    val lastUpdated: String = "",
    val profile: Profile = Profile(),
    val links: DeviceLinks = DeviceLinks(),
    val clientInstanceId: String = ""
)
