package com.okta.devices.data.dto.policy

import kotlinx.serialization.Serializable

@Serializable
data class EmbeddedMethods(val methods: List<Method> = emptyList())
