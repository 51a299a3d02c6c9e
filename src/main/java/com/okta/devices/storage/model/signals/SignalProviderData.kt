package com.okta.devices.storage.model.signals

/**
 * A stored signal provider and the signals asked of it.
 */
data class SignalProviderData(
    val name: String,
    val signalNames: List<String>,
)
