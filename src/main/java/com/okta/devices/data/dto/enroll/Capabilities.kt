package com.okta.devices.data.dto.enroll

import kotlinx.serialization.Serializable

@Serializable
data class Capabilities(
    val transactionTypes: List<String>,
)
