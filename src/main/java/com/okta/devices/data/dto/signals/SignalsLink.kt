package com.okta.devices.data.dto.signals

import com.okta.devices.data.dto.Href
import kotlinx.serialization.Serializable

@Serializable
data class SignalsLink(
    val signals: Href = Href()
)
