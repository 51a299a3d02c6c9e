package com.okta.devices.storage.model

data class OrganizationInformation(
    val orgId: String,
    val organizationUrl: String,
    val signingKeys: List<Jwk>,
    val loopbackInformation: LoopbackInformation? = null,
)
