package com.okta.devices.data.dto.policy

import com.okta.devices.data.dto.Href
import com.okta.devices.data.dto.Logo
import kotlinx.serialization.Serializable

@Serializable
data class AuthenticatorPolicyLinks(
    val activate: Href? = null,
    val self: Href? = null,
    val methods: Href? = null,
    val deactivate: Href? = null,
    val enroll: Href? = null,
    val logos: List<Logo>? = null,
    val setup: Href? = null
)
