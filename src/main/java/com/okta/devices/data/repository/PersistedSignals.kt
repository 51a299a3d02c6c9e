package com.okta.devices.data.repository

import com.okta.devices.data.dto.enroll.DeviceSignal
import com.okta.devices.device.signals.data.SignalProvider
import kotlinx.serialization.Serializable

@Serializable
data class PersistedSignals(
    val timeStamp: Long,
    val deviceSignal: DeviceSignal,
    val signalProviders: List<SignalProvider>,
    val integrationProviders: List<SignalProvider>
)
