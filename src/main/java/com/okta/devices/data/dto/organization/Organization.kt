package com.okta.devices.data.dto.organization

import kotlinx.serialization.Serializable

@Serializable
data class Organization(
    val href : String = ""
)
