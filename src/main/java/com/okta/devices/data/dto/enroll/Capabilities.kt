package com.okta.devices.data.dto.enroll

import kotlinx.serialization.Serializable

@Serializable
internal data class Capabilities(
    val transactionTypes: List<String>,
)
