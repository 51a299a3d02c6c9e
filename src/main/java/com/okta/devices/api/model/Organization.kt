package com.okta.devices.api.model

/**
 * Organization model
 */
data class Organization(
    val id: String,
    val url: String
)
