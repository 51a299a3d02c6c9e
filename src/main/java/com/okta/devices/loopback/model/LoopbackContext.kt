package com.okta.devices.loopback.model

import android.app.Notification
import android.content.Context

import com.okta.devices.api.http.DeviceHttpClient
import com.okta.devices.api.log.DeviceLog
import com.okta.devices.api.time.DeviceClock
import com.okta.devices.encrypt.CryptoFactory
import com.okta.devices.loopback.loopback.model.LoopbackServerInfo
import com.okta.devices.storage.api.DeviceStore

import kotlinx.coroutines.CoroutineScope

internal data class LoopbackContext(
    val context: Context,
    val notificationId: NotificationId,
    val notification: Notification,
    val httpClient: DeviceHttpClient,
    val deviceStore: DeviceStore,
    val deviceLog: DeviceLog,
    val deviceClock: DeviceClock,
    val cryptoFactory: CryptoFactory,
    val coroutineScope: CoroutineScope,
    val wolfSslInputBufferSize: Int,
    val wolfSslTls13: Boolean,
    val extraEndpoints: Set<EndPoint>
) {

    fun asServiceContext(loopbackServerInfo: LoopbackServerInfo): ServiceContext {
        return ServiceContext(
            httpClient = httpClient,
            deviceStore = deviceStore,
            deviceLog = deviceLog,
            deviceClock = deviceClock,
            cryptoFactory = cryptoFactory,
            notificationId = notificationId,
            notification = notification,
            loopbackServerInfo = loopbackServerInfo,
            wolfSslInputBufferSize = wolfSslInputBufferSize,
            wolfSslTls13 = wolfSslTls13,
            extraEndpoints = extraEndpoints
        )
    }
}
