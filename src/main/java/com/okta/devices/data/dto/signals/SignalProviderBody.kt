package com.okta.devices.data.dto.signals

import kotlinx.serialization.Serializable

@Serializable
data class SignalProviderBody(
    val name: String,
    val signalNames: List<String>? = null,
)
