package com.okta.devices.data.dto.policy

import kotlinx.serialization.Serializable

@Serializable
data class Fcm(val id: String)
