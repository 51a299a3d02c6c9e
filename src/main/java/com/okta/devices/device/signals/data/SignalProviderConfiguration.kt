package com.okta.devices.device.signals.data

import kotlinx.serialization.Serializable

@Serializable
data class SignalProviderConfiguration(
    val type: String,
    val format: String,
    val location: String? = null
)
