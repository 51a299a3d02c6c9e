package com.okta.devices.data.dto.policy

import kotlinx.serialization.Serializable

@Serializable
data class Apns (

        val id: String,
        val appBundleId: String,
        val debugAppBundleId: String? = null

)
