package com.okta.devices.device.attestation

/**
 * Why the device attestation service gave no attestation.
 */
enum class AttestationClientError {
    ATTESTATION_CANCELED,
    ATTESTATION_SERVICE_MISSING,
    ATTESTATION_SERVICE_OUTDATED,
    ATTESTATION_TIMEOUT,
    ATTESTATION_UNSUPPORTED,
    UNKNOWN_ERROR,
}
