package com.okta.devices.device.signals.data

import kotlinx.serialization.Serializable

/**
 * One provider's collected signal as it is sent to the org server and kept with the persisted signals.
 */
@Serializable
data class SignalProvider(
    val name: String,
    val providerConfiguration: SignalProviderConfiguration,
    val timeCollected: Long,
    val signal: String,
    val error: String? = null,
    val errorCode: Int? = null,
)
