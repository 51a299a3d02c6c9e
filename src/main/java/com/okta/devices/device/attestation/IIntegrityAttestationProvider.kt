package com.okta.devices.device.attestation

/**
 * This interface defines the integration surface that Android device attestation providers will
 * implement.  For device attestation requests, Android will be using the nonce-based request flow
 * to produce an attestation payload using the Play Service Safety Net API.
 */
interface IIntegrityAttestationProvider {
    /**
     *  Perform attestation with the provided [data] for the provided [timeoutMillis] before
     *  timeout.
     */
    @Throws(InterruptedException::class)
    fun attest(data: Any? = null, timeoutMillis: Long = 10000L): AttestationPayload
}
