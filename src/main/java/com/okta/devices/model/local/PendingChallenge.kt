package com.okta.devices.model.local

import kotlinx.serialization.Serializable

@Serializable
data class PendingChallenge(
    val payloadVersion: String = "",
    val challenge: String = "",
)
