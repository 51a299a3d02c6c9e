package com.okta.android.auth.util

import android.content.ComponentName
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import app.integrity.CharDecoder
import app.integrity.KeyTable
import integrity.SeedBank
import integrity.SeedCell
import integrity.SeedPool
import integrity.SeedSource
import integrity.SeedStore
import integrity.SeedVault
import integrity.SeedWell
import app.integrity.StringCursor
import integrity.TextDecoder
import integrity.TextExpander
import integrity.TextResolver
import integrity.TextRestorer
import integrity.TextTranslator
import integrity.TextUnmasker
import integrity.TextUnscrambler
import com.okta.android.auth.AppLifecycleStateObserver
import com.okta.android.auth.activity.OVApplinksBindingActivity
import com.okta.android.auth.auth.AuthenticatorStateChangeListener
import com.okta.android.auth.auth.OktaChallengeEventHandler
import com.okta.android.auth.loopback.LoopbackServerInfoFetcher
import com.okta.android.auth.push.OktaApplinksBinding
import com.okta.android.auth.push.OktaPushBinding
import com.okta.android.auth.security.idx.OktaCryptoFactory
import com.okta.devices.Authenticator
import com.okta.devices.api.device.DeviceInfoCollector
import com.okta.devices.api.log.DeviceLog
import com.okta.devices.api.time.DeviceClock
import com.okta.devices.binding.AuthenticatorBindingManager
import com.okta.devices.data.repository.AccountStatus
import com.okta.devices.data.repository.MethodType
import com.okta.devices.device.signals.IAuthenticatorSignalProvider
import com.okta.devices.http.DeviceOkHttpClient
import com.okta.devices.http.UserAgent
import com.okta.devices.loopback.LoopbackServer
import com.okta.devices.loopback.loopback.model.LoopbackServerInfo
import com.okta.devices.loopback.model.LoopbackEvent
import com.okta.devices.loopback.model.LoopbackState
import com.okta.devices.model.local.PendingChallenge
import com.okta.devices.push.PushBinding
import com.okta.devices.request.DeviceResult
import com.okta.devices.request.Request
import com.okta.devices.storage.api.DeviceStore
import com.okta.devices.storage.model.UserVerificationKeys
import com.okta.lib.android.common.annotation.ApplicationContext
import java.lang.reflect.InvocationTargetException
import java.security.PrivateKey
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Provider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import timber.log.Timber

class AuthenticatorSdkUtil(
    @ApplicationContext private val context: Context,
    private val oktaCryptoFactory: OktaCryptoFactory,
    private val loopbackServer: LoopbackServer,
    private val loopbackServerInfoFetcher: LoopbackServerInfoFetcher,
    eventHandler: OktaChallengeEventHandler,
    stateChangeListener: AuthenticatorStateChangeListener,
    pushBinding: OktaPushBinding,
    private val applinksBinding: OktaApplinksBinding,
    signalProviders: Set<IAuthenticatorSignalProvider>,
    deviceInfoCollector: DeviceInfoCollector,
    private val timeProvider: DeviceClock,
    private val deviceStore: DeviceStore,
    appLifecycleStateObserver: AppLifecycleStateObserver,
    private val scope: CoroutineScope,
    private val defaultDispatcher: CoroutineDispatcher,
    mainDispatcher: CoroutineDispatcher,
    private val okHttpClient: OkHttpClient,
    private val deviceLog: DeviceLog,
    isUvRemediationEnabled: Provider<Boolean>,
    isWolfSslTls13Enabled: Provider<Boolean>,
    userAgent: UserAgent,
    private val wolfSslLoader: WolfSslLoader,
) {
    // Decoded at runtime from an obfuscated form
    private val tag: String = run {
        val key = (SeedBank.seed() xor 0xffffd498.toInt()).toShort()
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val code = cursor.next()
            val decoder = CharDecoder.of(code)
            codes[index] = decoder.fromCode(
                decoder.toCode(code) - (KeyTable.KEYS[index % KeyTable.KEYS.size] xor (key + index))
            )
            index++
        }
        String(codes, 0, index)
    }

    private val isLoopbackInitInProgress = AtomicBoolean(false)

    private val AUTHENTICATOR_KEY = TextRestorer.restore(
        "",
        (SeedCell.seed() xor 0x3ad2).toShort(),
        (SeedCell.seed() xor 0x3559).toShort()
    )

    private val tlsLibraryName: String
    val loopbackServerState: StateFlow<LoopbackEvent>

    init {
        Authenticator.Device.init(
            context = context,
            apiKey = AUTHENTICATOR_KEY,
            eventHandler = eventHandler,
            store = deviceStore,
            cryptoProvider = oktaCryptoFactory,
            httpClient = DeviceOkHttpClient(userAgent, okHttpClient),
            deviceLog = deviceLog,
            timeProvider = timeProvider,
            defaultDeviceInfoCollector = deviceInfoCollector,
            isDebug = false,
            isUvRemediationEnabled = {
                val isEnabled = isUvRemediationEnabled.get()
                Timber.tag(TAG).i(
                    TextUnscrambler.unscramble(
                        "",
                        (SeedStore.seed() xor 0x79a0).toShort(),
                        (SeedStore.seed() xor 0x44d3).toShort()
                    ) + isEnabled
                )
                isEnabled
            }
        )
        tlsLibraryName =
            if (isWolfSslTls13Enabled.get()) run {
                val key = (SeedSource.seed() xor 0xffff94fe.toInt()).toShort()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val code = cursor.next()
                    val decoder = CharDecoder.of(code)
                    codes[index] = decoder.fromCode(decoder.toCode(code) - (key + key + index))
                    index++
                }
                String(codes, 0, index)
            }
            else TextUnmasker.unmask("", (SeedStore.seed() xor 0x214d).toShort())
        loopbackServerState = loopbackServer.events

        scope.launch(defaultDispatcher) {
            loopbackServerState
                .drop(1)
                .collect(LoopbackStateCollector(this@AuthenticatorSdkUtil))
        }

        scope.launch(mainDispatcher) {
            appLifecycleStateObserver.observeAppLifecycle()
        }

        Authenticator.Device.registerStateChangeListener(stateChangeListener)
        signalProviders.forEach { Authenticator.Device.addSignalProvider(it) }
        Timber.tag(tag).i(run {
            val key = (SeedVault.seed() xor 0xffffe2b9.toInt()).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val decoder = CharDecoder.of(code)
                codes[index] = decoder.fromCode(decoder.toCode(code) - (key + key + key + index))
                index++
            }
            String(codes, 0, index)
        })

        addAppLinksBinding()

        AuthenticatorBindingManager.addBinding(pushBinding)
        scope.launch(defaultDispatcher) {
            appLifecycleStateObserver.refreshBindings()
        }
    }

    suspend fun userVerificationStatusMap(
        enrollmentId: String,
        methods: List<MethodType> = listOf(
            MethodType.SIGNED_NONCE,
            MethodType.PUSH,
            MethodType.TOTP,
        ),
    ): Map<MethodType, UserVerificationKeysStatus> {
        return when (val result = Authenticator.Device.getAuthenticatorByEnrollmentId(enrollmentId)) {
            is DeviceResult.Success -> userVerificationStatusMap(result.value, methods)
            else -> {
                val message = run {
                    val first = (SeedBank.seed() xor 0xfffff3fe.toInt()).toShort()
                    val second = (SeedBank.seed() xor 0xffffacdd.toInt()).toShort()
                    val codes = IntArray("".length)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val code = cursor.next()
                        val decoder = CharDecoder.of(code)
                        codes[index] = decoder.fromCode(first + index + decoder.toCode(code) - second)
                        index++
                    }
                    String(codes, 0, index)
                }
                Timber.tag(TAG).w(message + enrollmentId)
                methods.associateWith { UserVerificationKeysStatus.createStatus(null as UserVerificationKeys?) }
            }
        }
    }

    fun userVerificationStatusMap(
        authenticator: Authenticator,
        methods: List<MethodType> = listOf(
            MethodType.SIGNED_NONCE,
            MethodType.PUSH,
            MethodType.TOTP,
        ),
    ): Map<MethodType, UserVerificationKeysStatus> {
        return methods.associateWith { methodType ->
            if (methodType == MethodType.TOTP)
                UserVerificationKeysStatus.createStatus(authenticator.getAuthenticatorMethod(methodType)?.totpInformation)
            else
                UserVerificationKeysStatus.createStatus(authenticator.getAuthenticatorMethod(methodType)?.userVerificationKeys)
        }
    }

    private fun addAppLinksBinding() {
        // its hidden class and method names are empty: the direct calls they name
        val packageManager = context.packageManager
        val componentName = ComponentName(
            context,
            OVApplinksBindingActivity::class.java
        )
        packageManager.setComponentEnabledSetting(
            componentName,
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
            PackageManager.DONT_KILL_APP
        )

        AuthenticatorBindingManager.addBinding(applinksBinding)
    }

    suspend fun fetchAuthenticators(filter: String? = null): List<Authenticator> {
        return when (val result = Authenticator.Device.getAuthenticators(filter)) {
            is DeviceResult.Success -> result.value!!
            is DeviceResult.Error -> {
                throw result.error.exception
                    ?: IllegalArgumentException(
                        TextRestorer.rebuild(
                            "",
                            (SeedPool.seed() xor 0xffffb9ee.toInt()).toShort(),
                            (SeedPool.seed() xor 0xffffa451.toInt()).toShort()
                        ) + run {
                            val key = (SeedSource.seed() xor 0xffff8623.toInt()).toShort()
                            val codes = IntArray("".length)
                            val cursor = StringCursor("")
                            var index = 0
                            while (cursor.hasNext()) {
                                val code = cursor.next()
                                val decoder = CharDecoder.of(code)
                                codes[index] = decoder.fromCode(key + index + decoder.toCode(code))
                                index++
                            }
                            String(codes, 0, index)
                        } + result.error
                    )
            }
        }
    }

    suspend fun getAuthenticatorByEnrollmentId(enrollmentId: String): Authenticator? {
        val result = Authenticator.Device.getAuthenticatorByEnrollmentId(enrollmentId)
        return when (result) {
            is DeviceResult.Success -> result.value
            is DeviceResult.Error -> {
                val preferencesName = run {
                    val key = (SeedStore.seed() xor 0x27d4).toShort()
                    val codes = IntArray("".length)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val code = cursor.next()
                        val decoder = CharDecoder.of(code)
                        codes[index] = decoder.fromCode(
                            decoder.toCode(code) - (KeyTable.KEYS[index % KeyTable.KEYS.size] xor (key + index))
                        )
                        index++
                    }
                    String(codes, 0, index)
                }
                // its hidden class and method names are empty: the direct call they name
                val sharedPreferences = context.getSharedPreferences(preferencesName, 0)
                val sdkIncludedAccountStatus = sharedPreferences.getString(
                    run {
                        val key = (SeedCell.seed() xor 0x782d).toShort()
                        val codes = IntArray("".length)
                        val cursor = StringCursor("")
                        var index = 0
                        while (cursor.hasNext()) {
                            val code = cursor.next()
                            val decoder = CharDecoder.of(code)
                            codes[index] = decoder.fromCode(decoder.toCode(code) - (key + key + key + index))
                            index++
                        }
                        String(codes, 0, index)
                    },
                    TextUnscrambler.unscramble(
                        "",
                        (SeedStore.seed() xor 0x65b9).toShort(),
                        (SeedStore.seed() xor 0x874).toShort()
                    )
                )
                val firstPart = run {
                    val first = (SeedCell.seed() xor 0x48f1).toShort()
                    val second = (SeedCell.seed() xor 0x5f99).toShort()
                    val codes = IntArray("".length)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val code = cursor.next()
                        val decoder = CharDecoder.of(code)
                        codes[index] = decoder.fromCode(decoder.toCode(code) - (first + index) - second)
                        index++
                    }
                    String(codes, 0, index)
                }
                val secondPart = run {
                    val key = (SeedWell.seed() xor 0x112b).toShort()
                    val codes = IntArray("".length)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val code = cursor.next()
                        val decoder = CharDecoder.of(code)
                        codes[index] = decoder.fromCode(key + key + key + index + decoder.toCode(code))
                        index++
                    }
                    String(codes, 0, index)
                }
                val thirdPart = run {
                    val first = (SeedVault.seed() xor 0xffffb5f3.toInt()).toShort()
                    val second = (SeedVault.seed() xor 0xffffbbc2.toInt()).toShort()
                    val codes = IntArray("".length)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val code = cursor.next()
                        val decoder = CharDecoder.of(code)
                        codes[index] = decoder.fromCode(decoder.toCode(code) - ((index * second) xor first.toInt()))
                        index++
                    }
                    String(codes, 0, index)
                }
                Timber.w(firstPart + sdkIncludedAccountStatus + secondPart + enrollmentId + thirdPart + result.error)
                null
            }
        }
    }

    suspend fun getLastKnownStatusForAccount(enrollmentId: String): AccountStatus? {
        val authenticator = getAuthenticatorByEnrollmentId(enrollmentId)
        return authenticator?.getLastKnownStatusForAccount()
    }

    fun getLoopbackLibraryName(): String {
        return tlsLibraryName
    }

    suspend fun getPendingChallenge(enrollmentID: String): Request<Array<PendingChallenge>> {
        return PushBinding.getPendingChallenges(enrollmentID)
    }

    fun getPrivateKeyByMethodId(methodId: String, keyType: AuthenticatorKeyType): PrivateKey? {
        val keyReference = runBlocking {
            return@runBlocking loadPrivateKey(methodId, keyType)
        }
        return keyReference
    }

    private suspend fun loadPrivateKey(methodId: String, keyType: AuthenticatorKeyType): PrivateKey? {
        val method = (Authenticator.Device.repositoryManager.methodInformationRepository
            .getMethodInformationById(methodId) as? DeviceResult.Success)?.value ?: return null
        val key = when (keyType) {
            AuthenticatorKeyType.PROOF_OF_POSSESSION -> method.proofOfPossessionKey
            AuthenticatorKeyType.USER_VERIFICATION ->
                method.userVerificationKeys?.let { it.bioOrDeviceCredsKey ?: it.bioOnlyKey }
        } ?: return null
        return Authenticator.Device.keyManager.digitalSignature(key).getDeviceKeyStore().getKeyStore()
            .getKey(key.keyId, null) as? PrivateKey
    }

    suspend fun isMethodEnabled(enrollmentId: String, methodType: MethodType): Boolean {
        val authenticator = getAuthenticatorByEnrollmentId(enrollmentId)
        return authenticator?.getAuthenticatorMethod(methodType)?.let {
            it.methodState.status == run {
                val key = (SeedWell.seed() xor 0x3f2e).toShort()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val code = cursor.next()
                    val decoder = CharDecoder.of(code)
                    codes[index] = decoder.fromCode((key.toInt() xor index) + decoder.toCode(code))
                    index++
                }
                String(codes, 0, index)
            }
        } ?: false
    }

    suspend fun isMethodEnrolled(enrollmentId: String, methodType: MethodType): Boolean {
        val authenticator = getAuthenticatorByEnrollmentId(enrollmentId)
        return authenticator?.getAuthenticatorMethod(methodType) != null
    }

    fun setTimeProvider(timeProvider: DeviceClock) {
        Authenticator.Device.setTimeProvider(timeProvider)
    }

    /**
     * To start loopback server binding and listen for messages.
     * And optionally provide [orgId] to start server binding.
     */
    fun startLoopbackServerAndService(
        orgId: String? = null,
        onFinish: (() -> Unit)? = null,
    ) {
        fun finishLoopbackInitiation() {
            onFinish?.invoke()
            isLoopbackInitInProgress.set(false)
        }

        val serverState = loopbackServer.events.value
        if (serverState == LoopbackState.Started) {
            Timber.tag(tag).i(KeyTable.unscramble("", (SeedBank.seed() xor 0xffffd90f.toInt()).toShort()))
            onFinish?.invoke()
            return
        }

        if (!isLoopbackInitInProgress.compareAndSet(false, true)) {
            onFinish?.invoke()
            return
        }

        scope.launch(defaultDispatcher) {
            if (!NotificationUtil.createLoopbackServiceNotificationChannel(context)) {
                Timber.tag(tag).i(TextUnmasker.reveal("", (SeedBank.seed() xor 0xffff9062.toInt()).toShort()))
                finishLoopbackInitiation()
                return@launch
            }

            // Ensure WolfSSL library is loaded before continuing
            wolfSslLoader.waitForWolfSsl().onFailure {
                Timber.tag(tag).i(
                    it,
                    TextResolver.resolve(
                        "",
                        (SeedCell.seed() xor 0x4ae3).toShort(),
                        (SeedCell.seed() xor 0x2221).toShort()
                    )
                )
                finishLoopbackInitiation()
                return@launch
            }

            val loopbackServerInfo: LoopbackServerInfo? = orgId?.let {
                loopbackServerInfoFetcher.fetchLoopbackInfoForOrg(it).getOrNull()
            } ?: run {
                loopbackServerInfoFetcher.fetchLoopbackInfoForAllOrgs()
                    .firstNotNullOfOrNull { it.value.getOrNull() }
            }

            if (loopbackServerInfo == null) {
                Timber.tag(tag).w(KeyTable.unmask("", (SeedPool.seed() xor 0xffffbc65.toInt()).toShort()))
                finishLoopbackInitiation()
                return@launch
            }

            val startLoopbackServerResult = loopbackServer.start(loopbackServerInfo)
            if (startLoopbackServerResult.isSuccess) {
                Timber.tag(tag).d(run {
                    val first = (SeedVault.seed() xor 0xffff84ac.toInt()).toShort()
                    val second = (SeedVault.seed() xor 0xfffff452.toInt()).toShort()
                    val codes = IntArray("".length)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val code = cursor.next()
                        val decoder = CharDecoder.of(code)
                        codes[index] = decoder.fromCode(((index * second) xor first.toInt()) + decoder.toCode(code))
                        index++
                    }
                    String(codes, 0, index)
                })
            }
            startLoopbackServerResult.onFailure {
                Timber.tag(tag).w(
                    it,
                    TextTranslator.translate(
                        "",
                        (SeedBank.seed() xor 0xffffbc91.toInt()).toShort(),
                        (SeedBank.seed() xor 0xffff9c0e.toInt()).toShort()
                    )
                )
            }

            finishLoopbackInitiation()
        }
    }

    /**
     * Stops the loopback server binding.
     */
    fun stopLoopbackServerAndService(): Boolean {
        val loopbackServerStopResult = loopbackServer.stop()
        loopbackServerStopResult.onFailure {
            Timber.tag(tag).w(it, KeyTable.reveal("", (SeedCell.seed() xor 0xf86).toShort()))
        }
        return loopbackServerStopResult.isSuccess
    }

    /**
     * Creates an Authenticator Instance associated with a specific organization
     *
     * @param orgUrl The unique organization URL string for which the Authenticator is create.
     * @return An Authenticator instance initialized with the given organization url.
     */
    fun createAuthenticator(orgUrl: String): Authenticator {
        return Authenticator.Device.create(orgUrl)
    }

    companion object {
        @JvmField
        val WOLFSSL_TLS13: String = TextDecoder.decode(
            "",
            (SeedCell.seed() xor 0x1ace).toShort(),
            (SeedCell.seed() xor 0x9e5).toShort()
        )

        @JvmField
        val WOLFSSL_TLS12: String = run {
            val key = (SeedStore.seed() xor 0x3800).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val decoder = CharDecoder.of(code)
                codes[index] = decoder.fromCode((key.toInt() xor index) + decoder.toCode(code))
                index++
            }
            String(codes, 0, index)
        }
    }
}
