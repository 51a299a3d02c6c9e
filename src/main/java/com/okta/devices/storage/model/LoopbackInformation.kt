package com.okta.devices.storage.model

data class LoopbackInformation(
    val privateKeySize: Int,
    val publicKeyChain: String,
    val ianaPort: Int,
    val altPorts: String,
    val orgDomain: String,
    val localDomain: String,
    val allowedMethods: String,
    val allowedOrigin: String,
    val allowedHeaders: String,
    val minimumTlsVersion: TlsVersion,
    val maximumTlsVersion: TlsVersion,
)
