package com.okta.devices.data.dto.policy

import kotlinx.serialization.Serializable

@Serializable
data class ChannelBinding(val style: String = "", val required: String = "")
