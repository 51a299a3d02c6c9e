package com.okta.devices.loopback.model

import android.app.Notification
import com.okta.devices.api.http.DeviceHttpClient
import com.okta.devices.api.log.DeviceLog
import com.okta.devices.api.time.DeviceClock
import com.okta.devices.encrypt.CryptoFactory
import com.okta.devices.loopback.loopback.model.LoopbackServerInfo
import com.okta.devices.storage.api.DeviceStore

data class ServiceContext(
    val httpClient: DeviceHttpClient,
    val deviceStore: DeviceStore,
    val deviceLog: DeviceLog,
    val deviceClock: DeviceClock,
    val cryptoFactory: CryptoFactory,
    val notificationId: NotificationId,
    val notification: Notification,
    val loopbackServerInfo: LoopbackServerInfo,
    val wolfSslInputBufferSize: Int,
    val wolfSslTls13: Boolean,
    val extraEndpoints: Set<EndPoint>
)
