package com.okta.devices.data.dto

import kotlinx.serialization.Serializable

@Serializable
data class Hints (
    val allow: List<String> = emptyList()
)
