package com.okta.devices.data.dto

import kotlinx.serialization.Serializable

@Serializable
data class TokenData(
    val tokenType: String,
    val expiresIn: Long,
    val accessToken: String,
    val scope: String? = null
)
