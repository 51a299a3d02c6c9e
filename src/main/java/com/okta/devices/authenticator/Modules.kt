package com.okta.devices.authenticator

import com.okta.devices.api.device.DeviceInfoCollector
import com.okta.devices.api.http.DeviceHttpClient
import com.okta.devices.api.log.DeviceLog
import com.okta.devices.api.time.DeviceClock
import com.okta.devices.device.DefaultDeviceInfoCollectorImpl
import com.okta.devices.encrypt.CryptoFactory
import com.okta.devices.encrypt.DefaultCryptoFactory
import com.okta.devices.storage.api.DeviceStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

/**
 * The builtin or custom parts that a DeviceAuthenticatorCore is built from: its store, crypto, HTTP client,
 * clock, log, device information and coroutine scope.
 */
class Modules(
    val deviceStore: DeviceStore,
    val cryptoFactory: CryptoFactory = DefaultCryptoFactory(),
    okhttpClient: DeviceHttpClient,
    val deviceClock: DeviceClock = DeviceClock { System.currentTimeMillis() },
    val deviceLog: DeviceLog = object : DeviceLog {},
    val deviceInfoCollector: DeviceInfoCollector = DefaultDeviceInfoCollectorImpl(),
    scope: CoroutineScope = CoroutineScope(Job() + Dispatchers.IO),
) {
    val httpClient: DeviceHttpClient = okhttpClient
    val coroutineScope: CoroutineScope = scope
}
