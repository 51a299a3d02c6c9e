package com.okta.devices.data.dto

import kotlinx.serialization.Serializable

/**
 * A logo link of an authenticator policy: its address, name and media type.
 */
@Serializable
data class Logo(
    val href: String = "",
    val name: String? = null,
    val type: String? = null,
)
