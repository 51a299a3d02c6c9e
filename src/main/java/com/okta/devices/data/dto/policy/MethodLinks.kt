package com.okta.devices.data.dto.policy

import com.okta.devices.data.dto.Href
import kotlinx.serialization.Serializable

/**
 * Used to hold the links from a policy method response
 */
@Serializable
data class MethodLinks(
    val self: Href? = null,
    val deactivate: Href? = null
)
