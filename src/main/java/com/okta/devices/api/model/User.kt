package com.okta.devices.api.model

/**
 * User model
 */
data class User(
    val id: String,
    val name: String
)
