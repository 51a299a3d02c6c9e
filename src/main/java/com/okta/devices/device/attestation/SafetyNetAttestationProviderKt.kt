@file:JvmName("SafetyNetAttestationProviderKt")

package com.okta.devices.device.attestation

const val DEVICE_INTEGRITY_SIGNAL = ""

const val MIN_PLAY_VERSION = 13000000
const val MIN_NONCE_LENGTH = 16
