package com.okta.devices.signals

import com.okta.devices.DeviceAuthenticatorCore
import com.okta.devices.api.device.DeviceInfoCollector
import com.okta.devices.api.log.DeviceLog
import com.okta.devices.api.model.ApplicationConfig
import com.okta.devices.api.signals.SignalCollector
import com.okta.devices.api.time.DeviceClock
import com.okta.devices.authenticator.DeviceAuthenticatorImpl
import com.okta.devices.authenticator.Modules
import com.okta.devices.device.DefaultDeviceInfoCollectorImpl
import com.okta.devices.encrypt.CryptoFactory
import com.okta.devices.encrypt.DefaultCryptoFactory
import com.okta.devices.http.DeviceOkHttpClient
import com.okta.devices.http.UserAgent
import com.okta.devices.signals.model.SignalContext
import com.okta.devices.storage.AuthenticatorDatabase
import com.okta.devices.storage.EncryptionOption
import com.okta.devices.storage.api.DeviceStore
import com.okta.devices.storage.api.signals.SignalStore
import com.okta.devices.storage.signals.SignalDatabase

import java.security.KeyStoreException

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

import okhttp3.OkHttpClient

class AsyncSignalsBuilder {

    var deviceStore: DeviceStore? = null
    var cryptoFactory: CryptoFactory? = null
    var deviceClock: DeviceClock = DeviceClock { System.currentTimeMillis() }
    var passphrase: ByteArray? = null
    var signalStore: SignalStore? = null
    var dispatcher: CoroutineDispatcher = Dispatchers.IO
    var userAgent: UserAgent = object : UserAgent { override val userAgent: String = "" }
    var okHttpClient: OkHttpClient = OkHttpClient.Builder().build()
    var deviceLog: DeviceLog = object : DeviceLog {}
    var deviceInfoCollector: DeviceInfoCollector = DefaultDeviceInfoCollectorImpl()

    companion object {
        fun create(
            appConfig: ApplicationConfig,
            signalCollectors: Set<SignalCollector>,
            buildAction: (AsyncSignalsBuilder.() -> Unit)? = null
        ): Result<AsyncSignalsImpl> {
            return kotlin.runCatching {
                val builder = AsyncSignalsBuilder()
                buildAction?.invoke(builder)
                AsyncSignalsImpl(builder.build(appConfig, signalCollectors))
            }
        }
    }

    @Throws(KeyStoreException::class)
    private fun build(
        appConfig: ApplicationConfig,
        signalCollectors: Set<SignalCollector>
    ): SignalContext {
        val actualDeviceStore: DeviceStore = deviceStore ?: run {
            val actualEncryption =
                passphrase?.let { EncryptionOption.SQLCipher.create(it).getOrThrow() } ?: EncryptionOption.None
            AuthenticatorDatabase.instance(appConfig.context, actualEncryption)
        }

        val actualCryptoFactory: CryptoFactory = cryptoFactory ?: DefaultCryptoFactory()
        val client = DeviceOkHttpClient(userAgent, okHttpClient)
        val modules = Modules(
            deviceStore = actualDeviceStore,
            cryptoFactory = actualCryptoFactory,
            okhttpClient = client,
            deviceClock = deviceClock,
            deviceLog = deviceLog,
            deviceInfoCollector = deviceInfoCollector,
            scope = CoroutineScope(Job() + dispatcher)
        )
        val core = DeviceAuthenticatorCore(appConfig, modules)

        return SignalContext(
            context = appConfig.context,
            authenticator = DeviceAuthenticatorImpl(core),
            signalStore = signalStore ?: run {
                val actualEncryption =
                    passphrase?.let { EncryptionOption.SQLCipher.create(it).getOrThrow() } ?: EncryptionOption.None
                SignalDatabase.instance(appConfig.context, actualEncryption)
            },
            logger = deviceLog,
            deviceClock = deviceClock,
            collectors = signalCollectors,
            dispatcher = dispatcher,
            deviceInfoCollector = deviceInfoCollector
        )
    }
}
