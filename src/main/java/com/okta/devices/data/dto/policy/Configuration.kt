package com.okta.devices.data.dto.policy

import kotlinx.serialization.Serializable

@Serializable
data class Configuration(
    val fcm: Fcm? = null,
    val apns: Apns? = null
)
