package com.okta.devices.data.dto.policy

import kotlinx.serialization.Serializable

@Serializable
data class Provider(
    val type: String,
    val configuration: Configuration
)
