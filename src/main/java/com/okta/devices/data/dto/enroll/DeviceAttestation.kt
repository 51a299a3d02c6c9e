package com.okta.devices.data.dto.enroll

import kotlinx.serialization.Serializable

@Serializable
data class DeviceAttestation(val managementHint: String? = null, val clientInstanceKeyAttestation: String? = null) {

    fun isEmpty(): Boolean {
        return managementHint.isNullOrBlank() && clientInstanceKeyAttestation.isNullOrBlank()
    }
}
