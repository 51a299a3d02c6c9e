package com.okta.devices.device.attestation

/**
 * Payload representing an attestation containing [attestation] data and a [clientError] encountered
 * while attempting to attest data.
 */
data class AttestationPayload(val attestation: String?, val clientError: AttestationClientError?)
