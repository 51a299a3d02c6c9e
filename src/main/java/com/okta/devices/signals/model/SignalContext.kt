package com.okta.devices.signals.model

import com.okta.devices.api.device.DeviceInfoCollector
import com.okta.devices.device.DefaultDeviceInfoCollectorImpl

import android.content.Context
import com.okta.devices.api.DeviceAuthenticator
import com.okta.devices.api.log.DeviceLog
import com.okta.devices.api.signals.SignalCollector
import com.okta.devices.api.time.DeviceClock
import com.okta.devices.signals.repository.SignalRepository
import com.okta.devices.storage.api.signals.SignalStore
import kotlinx.coroutines.CoroutineDispatcher

/**
 * What the signal tasks work with: the app context, the authenticator, the signal store, the log, the clock and the collectors.
 */
class SignalContext(
    val context: Context,
    authenticator: DeviceAuthenticator,
    signalStore: SignalStore,
    logger: DeviceLog,
    val deviceClock: DeviceClock,
    collectors: Set<SignalCollector>,
    val dispatcher: CoroutineDispatcher,
    val deviceInfoCollector: DeviceInfoCollector = DefaultDeviceInfoCollectorImpl(),
) {
    val deviceAuthenticator: DeviceAuthenticator = authenticator
    val deviceLog: DeviceLog = logger
    val signalCollectors: Set<SignalCollector> = collectors
    val signalRepository: SignalRepository = SignalRepository(signalStore)
}
