package com.okta.devices.storage.model.signals

/**
 * An MDM attestation certificate issuer: its distinguished name and authority key identifier.
 */
data class MdmAttestationIssuer(
    val issuerDn: String,
    val aki: String,
)
