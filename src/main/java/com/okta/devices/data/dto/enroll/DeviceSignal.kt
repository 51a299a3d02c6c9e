package com.okta.devices.data.dto.enroll

import com.okta.devices.data.dto.JsonWebKeys
import kotlinx.serialization.Serializable

/**
 * The device's signals sent with an enrollment or a challenge answer.
 */
@Serializable
data class DeviceSignal(
    val deviceUUID: String? = null,
    val deviceAttestation: DeviceAttestation? = null,
    val manufacturer: String? = null,
    val model: String? = null,
    val displayName: String? = null,
    val os: String? = null,
    val osVersion: String? = null,
    val crossAppSignals: Map<String, String>? = null,
    val clientInstanceKey: JsonWebKeys? = null,
    val clientInstanceId: String? = null,
    val clientAppBundleId: String? = null,
    val clientAppVersion: String? = null,
    val clientBuildSdkVersion: String? = null,
    val keyProtectionHardware: Boolean? = null,
    val clientInstanceDeviceSignedAttestation: String? = null,
    val clientInstanceDeviceSignedAttestationError: String? = null,
    val screenLockType: String? = null,
    val diskEncryptionType: String? = null,
    val udid: String? = null,
    val serialNumber: String? = null,
    val authenticatorAppKey: String? = null,
)
