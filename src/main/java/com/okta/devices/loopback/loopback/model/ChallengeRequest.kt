package com.okta.devices.loopback.loopback.model

data class ChallengeRequest(
    val challengeRequest: String? = null,
)
