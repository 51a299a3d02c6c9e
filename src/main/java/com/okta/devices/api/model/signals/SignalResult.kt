package com.okta.devices.api.model.signals

/**
 * One signal provider's collected signal, as a [com.okta.devices.api.signals.SignalCollector] returns it and the
 * SDK posts it: the provider's [name], the collected [signal] (empty when collection failed, with [error] and
 * [errorCode] saying why) and the time it was collected.
 */
data class SignalResult(
    val name: String,
    val signal: String,
    val timeCollected: Long,
    val format: SignalFormat = SignalFormat.JWT,
    val error: String? = null,
    val errorCode: Int? = null,
    val type: SignalProviderType = SignalProviderType.DEVICE,
    val location: String? = null,
)

/**
 * Where a signal provider runs: the collectors that the SDK and the app register run on the device.
 */
enum class SignalProviderType {
    DEVICE,
}
