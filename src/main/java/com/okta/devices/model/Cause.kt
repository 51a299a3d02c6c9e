package com.okta.devices.model

import kotlinx.serialization.Serializable

/**
 * @property errorSummary Error Message
 */
@Serializable
data class Cause(
    val errorSummary: String
)
