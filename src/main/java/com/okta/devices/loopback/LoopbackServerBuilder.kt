package com.okta.devices.loopback

import android.app.Notification
import android.content.Context
import com.okta.devices.api.log.DeviceLog
import com.okta.devices.api.time.DeviceClock
import com.okta.devices.encrypt.CryptoFactory
import com.okta.devices.encrypt.DefaultCryptoFactory
import com.okta.devices.http.DeviceOkHttpClient
import com.okta.devices.http.UserAgent
import com.okta.devices.loopback.model.EndPoint
import com.okta.devices.loopback.model.LoopbackContext
import com.okta.devices.loopback.model.NotificationId
import com.okta.devices.storage.api.DeviceStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import okhttp3.OkHttpClient

/**
 * Builds the [LoopbackServer]: the foreground notification and the device store are required, the rest may be set
 * in the build action.
 */
class LoopbackServerBuilder private constructor(
    private val context: Context,
    private val notification: Notification,
    private val deviceStore: DeviceStore,
) {
    private var cryptoFactory: CryptoFactory = DefaultCryptoFactory()
    private var okHttpClient: OkHttpClient = OkHttpClient.Builder().build()
    private var deviceLog: DeviceLog = object : DeviceLog {}
    private var deviceClock: DeviceClock = DeviceClock { System.currentTimeMillis() }
    private var notificationId: NotificationId? = null
    private var userAgent: UserAgent = object : UserAgent {
        override val userAgent: String = ""
    }
    private var wolfSslTls13: Boolean = false
    private var wolfSslInputBufferSize: Int = DEFAULT_WOLFSSL_INPUT_BUFFER_SIZE
    private var extraEndpoints: Set<EndPoint> = emptySet()
    private var coroutineScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    fun setCryptoFactory(cryptoFactory: CryptoFactory) = apply { this.cryptoFactory = cryptoFactory }

    fun setOkHttpClient(okHttpClient: OkHttpClient) = apply { this.okHttpClient = okHttpClient }

    fun setDeviceLog(deviceLog: DeviceLog) = apply { this.deviceLog = deviceLog }

    fun setDeviceClock(deviceClock: DeviceClock) = apply { this.deviceClock = deviceClock }

    fun setNotificationId(notificationId: NotificationId) = apply { this.notificationId = notificationId }

    fun setUserAgent(userAgent: UserAgent) = apply { this.userAgent = userAgent }

    fun setWolfSslTls13(enabled: Boolean) = apply { this.wolfSslTls13 = enabled }

    fun setWolfSslInputBufferSize(size: Int) = apply { this.wolfSslInputBufferSize = size }

    fun setExtraEndpoints(endpoints: Set<EndPoint>) = apply { this.extraEndpoints = endpoints }

    fun setCoroutineScope(scope: CoroutineScope) = apply { this.coroutineScope = scope }

    private fun build(): LoopbackServer =
        LoopbackServerImpl(
            LoopbackContext(
                context = context,
                notificationId = checkNotNull(notificationId),
                notification = notification,
                httpClient = DeviceOkHttpClient(userAgent, okHttpClient),
                deviceStore = deviceStore,
                deviceLog = deviceLog,
                deviceClock = deviceClock,
                cryptoFactory = cryptoFactory,
                coroutineScope = coroutineScope,
                wolfSslInputBufferSize = wolfSslInputBufferSize,
                wolfSslTls13 = wolfSslTls13,
                extraEndpoints = extraEndpoints,
            )
        )

    companion object {
        /** wolfSSL's own default input buffer size. */
        private const val DEFAULT_WOLFSSL_INPUT_BUFFER_SIZE = 16384

        fun create(
            context: Context,
            notification: Notification,
            deviceStore: DeviceStore,
            buildAction: (LoopbackServerBuilder.() -> Unit)? = null,
        ): LoopbackServer {
            val builder = LoopbackServerBuilder(context, notification, deviceStore)
            buildAction?.invoke(builder)
            return builder.build()
        }
    }
}
