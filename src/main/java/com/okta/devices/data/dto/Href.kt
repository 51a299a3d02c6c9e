package com.okta.devices.data.dto

import kotlinx.serialization.Serializable

@Serializable
data class Href(

    val href: String = "",

    val hints: Hints = Hints()
)
