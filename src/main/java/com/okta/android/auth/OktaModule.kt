package com.okta.android.auth

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageItemInfo
import android.content.pm.PackageManager
import android.util.Log
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.okta.android.analyticsframework.AnalyticsHandler
import com.okta.android.analyticsframework.storage.AnalyticsDatabase
import com.okta.android.auth.activity.SettingsItem
import com.okta.android.auth.auth.AuthenticatorEventListener
import com.okta.android.auth.auth.OktaChallengeEventHandler
import com.okta.android.auth.constants.AdditionalSettingItems
import com.okta.android.auth.constants.AndroidId
import com.okta.android.auth.constants.AppInstanceId
import com.okta.android.auth.constants.IsDebug
import com.okta.android.auth.core.PasscodeGenerator
import com.okta.android.auth.data.BooleanCommonPreferencesStorage
import com.okta.android.auth.data.BooleanValue
import com.okta.android.auth.data.CommonPreferences
import com.okta.android.auth.data.DeviceStaticInfoCollector
import com.okta.android.auth.logger.AndroidLogger
import com.okta.android.auth.security.idx.AndroidKeystoreUtils
import com.okta.android.auth.security.idx.KeystoreUtils
import com.okta.android.auth.security.idx.OktaCryptoFactory
import com.okta.android.auth.tools.UserReportedBug
import com.okta.android.auth.util.AnalyticsUtil
import com.okta.android.auth.util.CustomLog
import com.okta.android.security.annotation.SystemKeystore
import com.okta.android.security.keys.KeyManager
import com.okta.devices.api.device.DeviceInfoCollector
import com.okta.devices.api.log.DeviceLog
import com.okta.devices.api.security.DeviceKeyStore
import com.okta.devices.api.time.DeviceClock
import com.okta.devices.encrypt.AESEncryptionProvider
import com.okta.devices.http.UserAgent
import com.okta.devices.signals.AsyncSignalsBuilder
import com.okta.devices.storage.api.DeviceStore
import com.okta.devices.storage.api.signals.SignalStore
import com.okta.lib.android.common.annotation.ApplicationContext
import com.okta.lib.android.networking.annotation.AppName
import com.wolfssl.provider.jce.WolfCryptProvider
import dagger.Lazy
import dagger.Module
import dagger.Provides
import dagger.multibindings.ElementsIntoSet
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.security.Security
import java.util.HashSet
import java.util.UUID
import javax.crypto.Mac
import javax.inject.Named
import javax.inject.Singleton
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLSession
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineDispatcher
import okhttp3.OkHttpClient
import app.integrity.RandomSource
import app.integrity.SecurityChecks
import app.integrity.RegisterBank
import app.integrity.CharDecoder
import app.integrity.StringDecoder
import app.integrity.RandomSource3
import app.integrity.StringCursor
import app.integrity.KeySource
import app.integrity.KeyTable
import android.app.Application
import android.content.pm.PackageInfo
import com.okta.android.auth.constants.AppVersion
import com.okta.android.auth.fragment.ApplinksLoadingBottomSheet
import com.okta.android.auth.util.coroutines.IoDispatcher
import com.okta.android.auth.util.getTAG
import com.okta.devices.api.model.ApplicationConfig
import com.okta.devices.api.signals.SignalCollector
import com.okta.devices.signals.api.AsyncSignals
import app.integrity.IntSource
import integrity.MaskSource
import integrity.RandomSource as IntegrityRandomSource
import integrity.SaltSource
import app.integrity.SeededRandom
import android.bluetooth.BluetoothManager
import com.okta.android.auth.auth.AuthenticatorStateChangeListener
import com.okta.android.auth.features.FeatureKey
import com.okta.android.auth.features.ForFeatureKey
import com.okta.android.auth.loopback.LoopbackServerInfoFetcher
import com.okta.android.auth.push.OktaApplinksBinding
import com.okta.android.auth.push.OktaLoopbackBinding
import com.okta.android.auth.push.OktaPushBinding
import com.okta.android.auth.security.idx.CcjFipsSoftwareKeystore
import com.okta.android.auth.security.idx.CcjKeyMaterialProvider
import com.okta.android.auth.security.idx.CcjKeystoreConstants
import com.okta.android.auth.security.unmanagedchecks.AndroidZeroTrustSignalProvider
import com.okta.android.auth.security.unmanagedchecks.TamperSignalProvider
import com.okta.android.auth.time.CurrentTime
import com.okta.android.auth.util.AuthenticatorSdkUtil
import com.okta.android.auth.util.BluetoothUtil
import com.okta.android.auth.util.WolfSslLoader
import com.okta.android.auth.util.coroutines.ApplicationScope
import com.okta.android.auth.util.coroutines.DefaultDispatcher
import com.okta.android.auth.util.coroutines.MainDispatcher
import com.okta.devices.device.signals.IAuthenticatorSignalProvider
import com.okta.devices.loopback.LoopbackServer
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import android.content.res.Resources
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.okta.android.auth.auth.AppConfigManager
import com.okta.android.auth.core.NotificationGenerator
import com.okta.android.auth.data.AuthenticatorRepository
import com.okta.android.auth.data.EnrollmentsRepository
import com.okta.android.auth.data.FactorListOrderManager
import com.okta.android.auth.data.StringListCommonPreferencesStorage
import com.okta.android.auth.logger.CrashlyticsLogger
import com.okta.android.auth.logger.DeviceLogImpl
import com.okta.android.auth.logger.OkLog
import com.okta.android.auth.networking.client.ChallengeResponseClient
import com.okta.android.auth.push.challenge.ChallengeResponseProcessor
import com.okta.android.auth.push.challenge.ChallengeTracker
import com.okta.android.auth.security.PubKeyManager
import com.okta.android.auth.security.unmanagedchecks.AndroidZeroTrustAdpInstallRequestHandler
import com.okta.android.auth.security.unmanagedchecks.DeviceHealthCheckUtil
import com.okta.android.auth.util.DefaultDispatcherProvider
import com.okta.android.auth.util.DispatcherProvider
import com.okta.android.auth.util.FetchOrgSettingsUtil
import com.okta.android.auth.util.OVConfigurationUtil
import com.okta.devices.encrypt.DeviceKeyStoreImpl
import com.okta.devices.loopback.model.EndPoint
import com.okta.lib.android.networking.api.external.client.OrganizationClient
import com.selroto.cryptocomply.android.FipsLoader
import dagger.Reusable
import java.util.Date
import decoding.CharCodec
import decoding.CodePointCursor
import decoding.SeedProvider
import decoding.SeedSource
import decoding.SeedValue
import decoding.StringDecoder as DecodingStringDecoder
import decoding.StringUnmasker
import android.os.Handler
import android.os.Looper
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.okta.android.auth.activity.HasPreviouslyEnrolled
import com.okta.android.auth.logger.InstabugLogger
import com.okta.android.auth.logger.LocalLogManager
import com.okta.android.auth.push.remoteconfig.IsLastRemoteConfigSyncSuccess
import com.okta.android.auth.security.idx.FipsSoftwareKeystore
import com.okta.android.auth.security.idx.FipsSoftwareKeystoreImpl
import com.okta.android.auth.security.idx.HmacSha1FipsMac
import com.okta.android.auth.security.idx.HmacSha1StandardMac
import com.okta.android.auth.security.idx.KeyMaterialProvider
import com.okta.android.auth.security.idx.WolfCryptFipsSoftwareKeystore
import com.okta.android.auth.tools.InstaBugBuilder
import com.okta.android.auth.tools.InstaBugReporter
import com.okta.android.auth.util.RemoteConfigUtil
import com.okta.android.auth.util.ThemeUtil
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import app.integrity.SeedHolder
import app.integrity.SeedProvider as IntegritySeedProvider
import app.integrity.SeedSource as IntegritySeedSource
import app.integrity.SeedStore
import app.integrity.SeedValue as IntegritySeedValue
import app.integrity.TextDecoder
import com.okta.android.auth.framework.jobs.WorkerCreator
import com.okta.android.auth.framework.jobs.onetime.KillLoopbackJob
import com.okta.android.auth.framework.jobs.onetime.TamperCheckAnalyticsJob
import com.okta.android.auth.framework.jobs.onetime.TamperSignalsCacheJob
import com.okta.android.auth.framework.jobs.onetime.UpdateCMRegistrationJob
import com.okta.android.auth.framework.jobs.onetime.auditdatabase.AuditDatabaseJob
import com.okta.android.auth.framework.jobs.periodic.AnalyticsJob
import com.okta.android.auth.framework.jobs.periodic.FetchAppUpgradeSettingsJob
import com.okta.android.auth.framework.jobs.periodic.NightlyHealthCheckJob
import com.okta.android.auth.framework.jobs.periodic.NtpTimeSyncJob
import com.okta.android.auth.framework.jobs.periodic.OrgSettingsUpdateJob
import com.okta.android.auth.framework.jobs.periodic.PrepareAdpAppJob
import com.okta.android.auth.framework.jobs.periodic.RemoteConfigUpdateJob
import com.okta.android.auth.framework.jobs.periodic.SyncPendingIdTypeResolutionJob
import com.okta.android.auth.loopback.LoopbackServerInitializer
import com.okta.android.auth.mobileworkmanager.MobileWorkerCreator
import com.okta.android.auth.networking.client.OVConfigurationClient
import com.okta.android.auth.security.idx.WolfCryptKeyMaterialProvider
import com.okta.android.auth.util.coroutines.IoCoroutineScope
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager
import okhttp3.logging.HttpLoggingInterceptor
import com.okta.android.auth.analytics.FirebaseAnalyticsProvider
import com.okta.android.auth.analytics.OktaAnalytics
import com.okta.android.auth.push.registration.RegistrationProcessor
import com.okta.android.auth.push.remoteconfig.ShouldForceSyncRemoteConfig
import com.okta.android.auth.security.idx.FipsDigitalSignatureProvider
import com.okta.android.auth.security.idx.FipsEncryptionProvider
import com.okta.android.auth.security.idx.OktaDigitalSignatureProvider
import com.okta.android.auth.security.idx.OktaEncryptionProvider
import com.okta.android.auth.security.idx.OktaRsaSignature
import com.okta.devices.signals.collector.PlayIntegrityRequestHash
import com.okta.devices.signals.collector.PlayIntegritySignalCollector
import com.okta.devices.signals.collector.StandardPlayIntegritySignalCollector
import decoder.CharCodec as DecoderCharCodec
import decoder.CodePointCursor as DecoderCodePointCursor
import decoder.EntropySource
import decoder.NoiseSource
import decoder.SaltSource as DecoderSaltSource
import decoder.StringDecoder as DecoderStringDecoder
import kotlin.time.Duration.Companion.minutes
import app.integrity.CodePointMapper
import app.integrity.CounterSource
import app.integrity.MaskSource as IntegrityMaskSource
import app.integrity.OffsetSource
import app.integrity.ShiftSource
import com.okta.android.auth.networking.ServerTimeRequest
import com.okta.android.auth.security.SelroToSslContextProvider
import com.okta.android.auth.security.SslContextProvider
import com.okta.android.auth.security.WolfSslContextProvider
import com.okta.android.auth.security.unmanagedchecks.TamperSignalsCache
import com.okta.android.auth.security.unmanagedchecks.async.AndroidZeroTrustSignalCollector
import com.okta.android.auth.security.unmanagedchecks.async.DigitalAiSignalCollector
import com.okta.devices.encrypt.RsaSignature
import com.wolfssl.provider.jsse.WolfSSLProvider
import java.security.KeyManagementException
import java.security.SecureRandom
import javax.net.ssl.TrustManager
import javax.net.ssl.SSLContext
import android.security.keystore.KeyProperties
import okhttp3.Request
import android.app.KeyguardManager
import androidx.biometric.BiometricManager
import com.okta.android.auth.activity.AlertDialogBuilderCreator
import com.okta.android.auth.constants.IsProtected
import com.okta.android.auth.constants.OsVersion
import com.okta.android.auth.mobileworkmanager.MobileWorkManager
import com.okta.android.auth.security.idx.WolfCryptKeystoreConstants
import com.okta.android.auth.security.unmanagedchecks.DigitalAISdkUtil
import com.okta.android.auth.util.AndroidSystemActions
import com.okta.android.auth.util.AppUpgradeSettingsUtil
import com.okta.android.auth.util.UserVerificationUtil
import java.util.Timer
import android.app.NotificationManager
import android.net.ConnectivityManager
import androidx.core.app.NotificationManagerCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import com.okta.android.auth.security.unmanagedchecks.DeviceInfoCollectorImpl
import textcodec.BaseKey
import textcodec.CharCodec as TextcodecCharCodec
import textcodec.CharCursor
import textcodec.DerivedKey
import textcodec.MaskCipher
import textcodec.MaskKey
import textcodec.MixKey
import textcodec.NonceKey
import textcodec.PairCipher
import textcodec.SaltKey
import textcodec.SeedKey
import textcodec.ShiftCipher

/**
 * Dagger2 [Module][dagger.Module] used to provide Application wide dependencies.
 *
 * This class exposes application level providers for dependencies that are shared instances (i.e. singleton).
 */
@Suppress("SimpleDateFormat", "TooManyFunctions")
@Module
class OktaModule {

    @AppName
    @Singleton
    @Provides
    fun provideAppName(@ApplicationContext context: Context): String {
        // Application info and package manager are read through reflection
        val infoClass = runCatching { Class.forName(
            StringDecoder.decode(
                "",
                (KeySource.seed() xor 0xd62).toShort(),
                (KeySource.seed() xor 0x23a).toShort()
            )
        ) }.getOrElse { return context.applicationInfo.loadLabel(context.packageManager).toString() }
        val infoKey = (KeySource.seed() xor 0x1288).toShort()
        val infoCodes = IntArray("".length)
        val infoCursor = StringCursor("")
        var infoLength = 0
        while (infoCursor.hasNext()) {
            val codePoint = infoCursor.next()
            val decoder = CharDecoder.of(codePoint)
            infoCodes[infoLength] = decoder.fromIndex(decoder.toIndex(codePoint) - (infoKey + infoLength))
            infoLength++
        }
        val infoMethod: Method = infoClass.getMethod(String(infoCodes, 0, infoLength))
        val infoResult = try {
            infoMethod.isAccessible = true
            infoMethod.invoke(context)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val info: PackageItemInfo = infoResult as ApplicationInfo

        val managerClass = Class.forName(
            SecurityChecks.decode(
                "",
                (RegisterBank.seed() xor 0xfffff0cb.toInt()).toShort(),
                (RegisterBank.seed() xor 0xffffca42.toInt()).toShort()
            )
        )
        val managerKey = (RandomSource.seed() xor 0xffffd001.toInt()).toShort()
        val managerCodes = IntArray("".length)
        val managerCursor = StringCursor("")
        var managerLength = 0
        while (managerCursor.hasNext()) {
            val codePoint = managerCursor.next()
            val decoder = CharDecoder.of(codePoint)
            managerCodes[managerLength] = decoder.fromIndex((managerKey.toInt() xor managerLength) + decoder.toIndex(codePoint))
            managerLength++
        }
        val managerMethod: Method = managerClass.getMethod(String(managerCodes, 0, managerLength))
        val managerResult = try {
            managerMethod.isAccessible = true
            managerMethod.invoke(context)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        return info.loadLabel(managerResult as PackageManager).toString()
    }

    @Singleton
    @Provides
    @AndroidId
    @SuppressLint("HardwareIds")
    fun provideAndroidId(deviceStaticInfoCollector: DeviceStaticInfoCollector): String =
        deviceStaticInfoCollector.androidId

    @Singleton
    @Provides
    @AppInstanceId
    fun provideAppInstanceId(analyticsUtil: AnalyticsUtil): String {
        return analyticsUtil.appInstanceId
    }

    @Provides
    fun provideAnalyticsHandler(
        analyticsDatabase: AnalyticsDatabase
    ): AnalyticsHandler =
        AnalyticsHandler(
            analyticsDatabase,
            CustomLog
        )

    @Provides
    @Singleton
    fun provideAppLifecycleStateObserver(): AppLifecycleStateObserver = AppLifecycleStateObserver()

    @Provides
    fun provideAppUpdateManager(context: Context): AppUpdateManager =
        AppUpdateManagerFactory.create(context)

    @Provides
    @Singleton
    fun provideAndroidLogger(@IsDebug isDebug: Boolean): AndroidLogger =
        AndroidLogger(if (isDebug) Log.VERBOSE else Log.INFO)

    @Provides
    @Singleton
    fun provideAndroidKeystoreUtils(
        @SystemKeystore keyManager: KeyManager,
        authenticatorEventListener: Lazy<AuthenticatorEventListener>
    ): KeystoreUtils = AndroidKeystoreUtils(keyManager) {
        authenticatorEventListener.get() as OktaChallengeEventHandler
    }

    @Provides
    @AdditionalSettingItems
    @ElementsIntoSet
    fun provideAdditionalSettingsItems(): Set<@JvmSuppressWildcards SettingsItem> = HashSet<SettingsItem>()

    @Provides
    @Singleton
    fun provideAESEncryptionProvider(deviceKeyStore: DeviceKeyStore): AESEncryptionProvider =
        AESEncryptionProvider(deviceKeyStore)

    @HasClearedAndroidJob
    @Provides
    fun hasClearedAndroidJob(@Named("oktaVerifyDefaultSharedPrefs") commonPreferences: CommonPreferences): BooleanValue =
        BooleanValue(
            BooleanCommonPreferencesStorage(
                commonPreferences,
                KeyTable.decode("", (RegisterBank.seed() xor 0xffff993e.toInt()).toShort())
            )
        )

    @UserReportedBug
    @Provides
    fun hasUserReportedBug(@Named("oktaVerifyDefaultSharedPrefs") commonPreferences: CommonPreferences): BooleanValue {
        val firstKey = (RegisterBank.seed() xor 0xffffb8aa.toInt()).toShort()
        val secondKey = (RegisterBank.seed() xor 0xffff9ca0.toInt()).toShort()
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var length = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val decoder = CharDecoder.of(codePoint)
            codes[length] = decoder.fromIndex(firstKey + length + decoder.toIndex(codePoint) - secondKey)
            length++
        }
        val preferenceKey = String(codes, 0, length)
        val storage = BooleanCommonPreferencesStorage(commonPreferences, preferenceKey)
        return BooleanValue(storage)
    }

    // Sets up the builder passed to the async signals provider
    private fun configureAsyncSignals(
        builder: AsyncSignalsBuilder,
        deviceStore: DeviceStore,
        cryptoFactory: OktaCryptoFactory,
        deviceClock: DeviceClock,
        dispatcher: CoroutineDispatcher,
        userAgent: UserAgent,
        okHttpClient: OkHttpClient,
        deviceLog: DeviceLog,
        deviceInfoCollector: DeviceInfoCollector,
        signalStore: SignalStore?
    ) {
        builder.deviceStore = deviceStore
        builder.cryptoFactory = cryptoFactory
        builder.deviceClock = deviceClock
        builder.dispatcher = dispatcher
        builder.userAgent = userAgent
        builder.okHttpClient = okHttpClient
        builder.deviceLog = deviceLog
        builder.deviceInfoCollector = deviceInfoCollector
        builder.signalStore = signalStore
    }

    // Looks for a Mac implementation outside the wolfSSL provider
    private fun getNonFipsMacInstance(algorithm: String): Result<Mac> {
        val mac = Security.getProviders()
            .filter { it !is WolfCryptProvider }
            .firstNotNullOfOrNull { provider ->
                runCatching { Mac.getInstance(algorithm, provider) }.getOrNull()
            }
        return if (mac != null) {
            Result.success(mac)
        } else {
            Result.failure(
                IllegalArgumentException(
                    SecurityChecks.decode(
                        "",
                        (RandomSource3.seed() xor 0xffffda15.toInt()).toShort(),
                        (RandomSource3.seed() xor 0xffff96ef.toInt()).toShort()
                    ) + algorithm
                )
            )
        }
    }

    private fun verifyHostname(hostname: String, session: SSLSession): Boolean =
        HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session)

    private fun createPasscodeGenerator(mac: Mac, codeLength: Int): PasscodeGenerator =
        PasscodeGenerator(mac, codeLength)

    private fun randomId(): String = UUID.randomUUID().toString()

    private fun toMinutesDuration(provider: javax.inject.Provider<out Number>): Duration =
        provider.get().toLong().toDuration(DurationUnit.MINUTES)

    @AppVersion
    @Singleton
    @Provides
    fun provideAppVersion(@ApplicationContext context: Context): String {
        // its hidden class and method names are empty: the direct calls they name
        val packageInfo: PackageInfo? = context.packageManager.getPackageInfo(context.packageName, 0)
        return packageInfo?.versionName ?: run {
            val key = (SeededRandom.value() xor 0xfffff0ee.toInt()).toShort().toInt()
            val offset = (SeededRandom.value() xor 0xffff84cc.toInt()).toShort().toInt()
            val chars = IntArray("".length)
            val cursor = StringCursor("")
            var length = 0
            while (cursor.hasNext()) {
                val c = cursor.nextChar()
                val decoder = CharDecoder.forChar(c)
                chars[length] = decoder.charFor(decoder.valueOf(c) - (key + length) - offset)
                length++
            }
            String(chars, 0, length)
        }
    }

    @Singleton
    @Provides
    fun provideApplicationConfig(
        @ApplicationContext context: Context,
        @AppName appName: String,
        @AppVersion appVersion: String,
        @AndroidId androidId: String
    ): ApplicationConfig {
        return ApplicationConfig(context as Application, appName, appVersion, androidId)
    }

    @Provides
    fun provideAsyncSignals(
        applicationConfig: ApplicationConfig,
        deviceClock: DeviceClock,
        deviceStore: DeviceStore,
        okHttpClient: OkHttpClient,
        oktaCryptoFactory: OktaCryptoFactory,
        @IoDispatcher dispatcher: CoroutineDispatcher,
        userAgent: UserAgent,
        deviceLog: DeviceLog,
        signalCollectors: Set<@JvmSuppressWildcards SignalCollector>,
        deviceInfoCollector: DeviceInfoCollector,
        signalStore: SignalStore?
    ): AsyncSignals? =
        AsyncSignalsBuilder.create(applicationConfig, signalCollectors) {
            configureAsyncSignals(
                this, deviceStore, oktaCryptoFactory, deviceClock, dispatcher, userAgent, okHttpClient, deviceLog,
                deviceInfoCollector, signalStore
            )
        }.getOrElse {
            val tag = this@OktaModule.getTAG()
            val message = run {
                val key = (MaskSource.value() xor 0x7530).toShort().toInt()
                val chars = IntArray("".length)
                val cursor = StringCursor("")
                var length = 0
                while (cursor.hasNext()) {
                    val c = cursor.nextChar()
                    val decoder = CharDecoder.forChar(c)
                    val value = decoder.valueOf(c)
                    chars[length] = decoder.charFor(
                        (KeyTable.keys[length % KeyTable.keys.size] xor (key + key + length)) + value
                    )
                    length++
                }
                String(chars, 0, length)
            }
            deviceLog.println(4, tag, message, it)
            null
        }

    @Provides
    fun provideApplinksLoadingBottomSheer(): ApplinksLoadingBottomSheet = ApplinksLoadingBottomSheet()

    @Provides
    @Singleton
    fun provideAuthenticatorSdkUtil(
        context: Context,
        oktaCryptoFactory: OktaCryptoFactory,
        eventHandler: AuthenticatorEventListener,
        stateChangeListener: AuthenticatorStateChangeListener,
        pushBinding: OktaPushBinding,
        applinksBinding: OktaApplinksBinding,
        signalProviders: @JvmSuppressWildcards Set<IAuthenticatorSignalProvider>,
        timeProvider: DeviceClock,
        deviceStore: DeviceStore,
        deviceInfoCollector: DeviceInfoCollector,
        appLifecycleStateObserver: AppLifecycleStateObserver,
        @ApplicationScope scope: CoroutineScope,
        @DefaultDispatcher dispatcher: CoroutineDispatcher,
        @MainDispatcher mainDispatcher: CoroutineDispatcher,
        okHttpClient: OkHttpClient,
        deviceLog: DeviceLog,
        userAgent: UserAgent,
        loopbackServer: LoopbackServer,
        loopbackServerInfoFetcher: LoopbackServerInfoFetcher,
        @ForFeatureKey(FeatureKey.ENABLE_UV_REMEDIATION) isUvRemediationEnabled: Provider<Boolean>,
        @ForFeatureKey(FeatureKey.ENABLE_WOLFSSL_TLS13)
        isWolfSslTls13Enabled: Provider<Boolean>,
        wolfSslLoader: WolfSslLoader
    ): AuthenticatorSdkUtil {
        return AuthenticatorSdkUtil(
            context,
            oktaCryptoFactory,
            loopbackServer,
            loopbackServerInfoFetcher,
            eventHandler,
            stateChangeListener,
            pushBinding,
            applinksBinding,
            signalProviders,
            deviceInfoCollector,
            timeProvider,
            deviceStore,
            appLifecycleStateObserver,
            scope,
            dispatcher,
            mainDispatcher,
            okHttpClient,
            deviceLog,
            isUvRemediationEnabled,
            isWolfSslTls13Enabled,
            userAgent,
            wolfSslLoader
        )
    }

    @Provides
    @ElementsIntoSet
    fun provideAuthenticatorSignalProviders(
        tamperSignalProvider: TamperSignalProvider,
        androidZeroTrustSignalProvider: AndroidZeroTrustSignalProvider
    ): Set<IAuthenticatorSignalProvider> {
        return setOf(tamperSignalProvider, androidZeroTrustSignalProvider)
    }

    @Provides
    fun provideBluetoothUtil(
        @ApplicationContext context: Context,
        bluetoothManager: BluetoothManager
    ): BluetoothUtil {
        return BluetoothUtil(context, bluetoothManager)
    }

    @Provides
    @Singleton
    fun provideCcjFipsSoftwareKeystore(
        keyStoreUtils: KeystoreUtils,
        @Named("oktaVerifyFipsSharedPrefs")
        prefs: CommonPreferences,
        @ApplicationContext context: Context,
        ccjKeyMaterialProvider: CcjKeyMaterialProvider,
        @CurrentTime currentTimeMillis: Provider<Long>,
        ccjKeystoreConstants: CcjKeystoreConstants
    ): CcjFipsSoftwareKeystore {
        return CcjFipsSoftwareKeystore(
            keyStoreUtils,
            prefs,
            context,
            ccjKeyMaterialProvider,
            currentTimeMillis,
            ccjKeystoreConstants
        )
    }

    @Provides
    @Singleton
    fun provideCcjKeyMaterialProvider(): CcjKeyMaterialProvider = CcjKeyMaterialProvider()

    @Provides
    fun provideChallengeResponseProcessor(
        challengeTracker: ChallengeTracker,
        enrollmentsRepository: EnrollmentsRepository,
        notificationGenerator: NotificationGenerator,
        challengeResponseClient: ChallengeResponseClient,
        authenticatorRepository: AuthenticatorRepository,
        appStateTracker: AppStateTracker,
        @ApplicationContext context: Context,
        @CurrentTime currentDate: Provider<Date>,
        @ApplicationScope scope: CoroutineScope,
        @ForFeatureKey(FeatureKey.SDK_PUSH_INTEGRATION_ENABLED) ovPushSdkIntegration: Provider<Boolean>,
    ): ChallengeResponseProcessor =
        ChallengeResponseProcessor(
            challengeTracker = challengeTracker,
            enrollmentsRepository = enrollmentsRepository,
            notificationGenerator = notificationGenerator,
            challengeResponseClient = challengeResponseClient,
            authenticatorRepository = authenticatorRepository,
            appStateTracker = appStateTracker,
            context = context,
            currentDate = currentDate,
            scope = scope,
            ovPushSdkIntegrationEnabled = ovPushSdkIntegration
        )

    @Provides
    @Singleton
    fun provideCrashlyticsLogger(
        @IsDebug isDebug: Boolean,
        firebaseCrashlytics: FirebaseCrashlytics,
        analyticsUtil: AnalyticsUtil,
        appConfigManager: AppConfigManager,
    ): CrashlyticsLogger {
        if (appConfigManager.getManagedConfig(
                DecodingStringDecoder.decode("", (SeedSource.seed() xor 0xffffb17d.toInt()).toShort()),
                true
            )
        ) {
            firebaseCrashlytics.setUserId(analyticsUtil.appInstanceId)
        }

        val minLevel: Int = if (isDebug) {
            OkLog.noLogFlag
        } else {
            Log.INFO
        }

        return CrashlyticsLogger(minLevel, firebaseCrashlytics)
    }

    @Provides
    @Singleton
    fun provideDefaultDispatcherProvider(): DispatcherProvider = DefaultDispatcherProvider()

    @Provides
    @Singleton
    fun provideDeviceHealthCheckUtil(
        deviceInfoCollector: DeviceInfoCollector,
        ovConfigurationUtil: OVConfigurationUtil,
        enrollmentsRepository: EnrollmentsRepository,
    ): DeviceHealthCheckUtil {
        return DeviceHealthCheckUtil(
            deviceInfoCollector,
            ovConfigurationUtil,
            enrollmentsRepository
        )
    }

    @Provides
    @Singleton
    fun provideDeviceKeyStore(): DeviceKeyStore {
        return DeviceKeyStoreImpl()
    }

    @Provides
    @Singleton
    fun provideDeviceLog(@IsDebug isDebug: Boolean): DeviceLog {
        return DeviceLogImpl(isDebug)
    }

    @Provides
    @Singleton
    fun provideExtraLoopbackEndpoints(
        androidZeroTrustAdpInstallRequestHandler: AndroidZeroTrustAdpInstallRequestHandler
    ): Set<EndPoint> {
        return setOf(
            EndPoint(
                StringUnmasker.unmask("", (SeedProvider.seed() xor 0x4a2a).toShort()),
                androidZeroTrustAdpInstallRequestHandler
            )
        )
    }

    @Provides
    @Reusable
    fun provideFactorListOrderManager(
        gson: Gson,
        @Named("oktaVerifyDefaultSharedPrefs")
        commonPreferences: CommonPreferences
    ): FactorListOrderManager {
        // Decodes the obfuscated preference key code point by code point
        val mask = (SeedValue.seed() xor 0x2c0b).toShort()
        val decoded = IntArray("".length)
        val cursor = CodePointCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val codec = CharCodec.forCodePoint(codePoint)
            val value = codec.toIndex(codePoint)
            decoded[index] = codec.fromIndex((KeyTable.keys[index % KeyTable.keys.size] xor (mask + mask + index)) + value)
            index++
        }
        val preferenceKey = String(decoded, 0, index)
        return FactorListOrderManager(
            StringListCommonPreferencesStorage(
                gson,
                commonPreferences,
                preferenceKey
            )
        )
    }

    @Provides
    @Singleton
    @FcmSenderId
    fun provideFcmSenderId(resources: Resources): String =
        resources.getString(R.string.gcm_defaultSenderId)

    @Provides
    fun provideFetchOrgSettingsUtil(
        organizationClient: OrganizationClient,
        @DefaultDispatcher dispatcher: CoroutineDispatcher,
        pubKeyManager: PubKeyManager,
        @AppInstanceId appInstanceId: String
    ): FetchOrgSettingsUtil {
        return FetchOrgSettingsUtil(
            organizationClient,
            dispatcher,
            pubKeyManager,
            appInstanceId
        )
    }

    @Provides
    @Singleton
    fun provideFipsLoader(): FipsLoader {
        return FipsLoader()
    }

    @Singleton
    @Provides
    fun provideInstaBugReporter(
        @ApplicationContext context: Context,
        @ForFeatureKey(FeatureKey.ENABLE_BUG_REPORTING) enableInstabug: Provider<Boolean>,
        @ForFeatureKey(FeatureKey.BUGREPORTING_USAGE_CHECK) bugReportingUsageCheck: Provider<Boolean>,
        @ForFeatureKey(FeatureKey.ENABLE_INSTABUG_SURVEY) enableInstabugSurvey: Provider<Boolean>,
        @ForFeatureKey(FeatureKey.BUG_REPORTING_SHAKE_SENSITIVITY) shakeSensitivity: Provider<Long>,
        instaBugBuilder: InstaBugBuilder,
        remoteConfigUtil: RemoteConfigUtil,
        analyticsUtil: AnalyticsUtil,
        themeUtil: ThemeUtil,
        localLogManager: LocalLogManager,
        @UserReportedBug hasUserReportedBug: BooleanValue,
        appConfigManager: AppConfigManager
    ): InstaBugReporter {
        val instabugReporter = InstaBugReporter(
            enableInstabug,
            bugReportingUsageCheck,
            enableInstabugSurvey,
            shakeSensitivity,
            instaBugBuilder,
            remoteConfigUtil,
            analyticsUtil,
            themeUtil,
            localLogManager,
            hasUserReportedBug,
            appConfigManager,
            context
        )
        instabugReporter.initBugReporting(context)
        return instabugReporter
    }

    @Singleton
    @Provides
    fun provideInstabugLogger(
        @IsDebug isDebug: Boolean,
        instabugReporter: InstaBugReporter
    ): InstabugLogger {
        return InstabugLogger(
            when {
                isDebug -> Log.VERBOSE
                else -> Log.INFO
            },
            instabugReporter
        )
    }

    /**
     * Provide a Named Boolean value,
     * this value is interpreted based on Build Config debug flag
     */
    @Named(IS_BUILD_TYPE_DEBUG)
    @Provides
    fun provideBuildTypeDebug(): Boolean {
        return BuildConfig.DEBUG
    }

    @Provides
    fun provideFirebaseAnalytics(@ApplicationContext context: Context): FirebaseAnalytics {
        return FirebaseAnalytics.getInstance(context)
    }

    @Provides
    fun provideFirebaseRemoteConfig(): FirebaseRemoteConfig {
        return FirebaseRemoteConfig.getInstance()
    }

    /**
     * Handler bound to a Looper that is obtained reflectively from the given context.
     */
    @Provides
    fun provideHandler(context: Context): Handler {
        val nameSeed = (IntegritySeedSource.seed() xor 0xffff8fe3.toInt()).toShort()
        val nameCodes = IntArray("".length)
        val nameCursor = StringCursor("")
        var nameIndex = 0
        while (nameCursor.hasNext()) {
            val ch = nameCursor.next()
            val decoder = CharDecoder.of(ch)
            nameCodes[nameIndex] = decoder.encode(nameSeed + nameSeed + nameIndex + decoder.decode(ch))
            nameIndex++
        }
        if (nameIndex == 0) return Handler(context.mainLooper)
        val methodMainLooper: Method = Class.forName(
            KeyTable.decode("", (IntegritySeedSource.seed() xor 0xffff89b5.toInt()).toShort())
        ).getMethod(String(nameCodes, 0, nameIndex))
        methodMainLooper.isAccessible = true
        val mainLooper: Looper
        try {
            mainLooper = methodMainLooper.invoke(context) as Looper
        } catch (ex: InvocationTargetException) {
            throw ex.cause!!
        }
        return Handler(mainLooper)
    }

    @Named(CALLER_MODULE)
    @Provides
    fun provideCallerModule(): String {
        return "Android"
    }

    @Provides
    @Singleton
    fun provideAppLockEnrollmentUtil(
        @ApplicationContext context: Context,
        @Named(CALLER_MODULE) callerModule: String
    ): AppLockTelephonyManager {
        return AppLockTelephonyManager(context, Provider { callerModule })
    }

    @HmacSha1StandardMac
    @Provides
    fun provideHmacSha1StandardMac(): Mac {
        fun getNonFipsMacInstance(algorithm: String): Result<Mac> {
            return runCatching { Mac.getInstance(algorithm) }
        }
        return getNonFipsMacInstance(
            TextDecoder.decode(
                "",
                (SeedHolder.seed() xor 0xffffcf73.toInt()).toShort(),
                (SeedHolder.seed() xor 0xffffcb28.toInt()).toShort()
            // its hidden algorithm name is empty: the platform's name of the HMAC-SHA1 that the provider names
            ).ifEmpty { KeyProperties.KEY_ALGORITHM_HMAC_SHA1 }
        ).getOrThrow()
    }

    @HmacSha1FipsMac
    @Provides
    fun provideHmacSha1FipsMac(
        keyMaterialProvider: KeyMaterialProvider
    ): Mac {
        val errorPrefix = KeyTable.decodeText("", (IntegritySeedValue.seed() xor 0xffffbfc5.toInt()).toShort())
        // its hidden algorithm name is empty: the platform's name of the HMAC-SHA1 that the provider names
        val algorithm = KeyTable.decodeValue("", (IntegritySeedSource.seed() xor 0xfffffc6b.toInt()).toShort())
            .ifEmpty { KeyProperties.KEY_ALGORITHM_HMAC_SHA1 }
        try {
            return keyMaterialProvider.getMac(algorithm)
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException(errorPrefix + e.message)
        } catch (e: NoSuchProviderException) {
            throw RuntimeException(errorPrefix + e.message)
        }
    }

    @Singleton
    @Provides
    fun provideFipsSoftwareKeystore(
        ccjFipsSoftwareKeystore: Lazy<CcjFipsSoftwareKeystore>,
        wolfCryptFipsSoftwareKeystore: Lazy<WolfCryptFipsSoftwareKeystore>,
        @ForFeatureKey(FeatureKey.ENABLE_WOLFCRYPT) enableWolfCrypt: Boolean
    ): FipsSoftwareKeystore {
        return FipsSoftwareKeystoreImpl(
            ccjFipsSoftwareKeystore,
            wolfCryptFipsSoftwareKeystore,
            enableWolfCrypt
        )
    }

    @Provides
    @HasPreviouslyEnrolled
    fun provideHasPreviouslyEnrolled(
        @Named("oktaVerifyDefaultSharedPrefs") commonPreferences: CommonPreferences
    ): BooleanValue {
        return BooleanValue(
            BooleanCommonPreferencesStorage(
                commonPreferences,
                StringDecoder.decode(
                    "",
                    (IntegritySeedProvider.seed() xor 0xffffeba6.toInt()).toShort(),
                    (IntegritySeedProvider.seed() xor 0xffffcc4f.toInt()).toShort()
                )
            )
        )
    }

    @Provides
    @BiometricsHasPreviouslyEnrolled
    @Named(OKTA_VERIFY_DEFAULT_SHARED_PREFS)
    @Singleton
    fun provideBiometricsHasPreviouslyEnrolled(
        @Named(OKTA_VERIFY_DEFAULT_SHARED_PREFS) commonPreferences: CommonPreferences
    ): BooleanValue {
        return BooleanValue(
            BooleanCommonPreferencesStorage(
                commonPreferences,
                HAS_PREVIOUSLY_ENROLLED_BIOMETRICS
            )
        )
    }

    @Provides
    @IsLastRemoteConfigSyncSuccess
    fun provideIsLastRemoteConfigSyncSuccess(
        @Named("oktaVerifyDefaultSharedPrefs") commonPreferences: CommonPreferences
    ): BooleanValue {
        val keySeed = (SeedStore.seed() xor 0x754c).toShort()
        val keyCodes = IntArray("".length)
        val keyCursor = StringCursor("")
        var keyIndex = 0
        while (keyCursor.hasNext()) {
            val ch = keyCursor.next()
            val decoder = CharDecoder.of(ch)
            keyCodes[keyIndex] = decoder.encode(decoder.decode(ch) - (keySeed + keySeed + keyIndex))
            keyIndex++
        }
        return BooleanValue(
            BooleanCommonPreferencesStorage(
                commonPreferences,
                String(keyCodes, 0, keyIndex)
            )
        )
    }

    @Provides
    @PromptNotificationPermissionOnEnrollment
    @Named(OKTA_VERIFY_DEFAULT_SHARED_PREFS)
    @Singleton
    fun providePromptNotificationPermission(
        @Named(OKTA_VERIFY_DEFAULT_SHARED_PREFS) commonPreferences: CommonPreferences
    ): BooleanValue {
        return BooleanValue(
            BooleanCommonPreferencesStorage(
                commonPreferences,
                PROMPT_NOTIFICATION_PERMISSION_ON_ENROLLMENT
            )
        )
    }

    @Provides
    @Singleton
    fun provideWindowReporter(): WindowReporter {
        return FlagSecureWindowReporter()
    }

    @Provides
    fun provideBuildBundleReader(): BuildBundleReader {
        return BuildBundleReader(BuildConfig.ACTIVE_BUILD_FLAVOR)
    }

    @Provides
    @Singleton
    fun provideKeyMaterialProvider(
        @ForFeatureKey(FeatureKey.ENABLE_WOLFCRYPT) enableWolfCrypt: Boolean,
        wolfCryptKeyMaterialProvider: dagger.Lazy<WolfCryptKeyMaterialProvider>,
        ccjKeyMaterialProvider: dagger.Lazy<CcjKeyMaterialProvider>
    ): KeyMaterialProvider {
        return if (enableWolfCrypt) {
            wolfCryptKeyMaterialProvider.get().also {
                Security.insertProviderAt(it.wolfCryptProvider, 1)
            }
        } else {
            ccjKeyMaterialProvider.get()
        }
    }

    @Singleton
    @Provides
    fun provideLocalFileLogger(
        @IsDebug isDebug: Boolean,
        context: Context,
        @IoCoroutineScope scope: CoroutineScope,
    ) = LocalLogManager(
        when {
            isDebug -> Log.VERBOSE
            else -> Log.INFO
        },
        context,
        scope
    )

    @Provides
    @Singleton
    fun provideLoopbackServer(loopbackServerInitializer: LoopbackServerInitializer): LoopbackServer =
        loopbackServerInitializer.loopbackServer

    @Provides
    @Singleton
    fun provideMobileWorkerCreator(
        fetchAppUpgradeSettingsJobProvider: Provider<FetchAppUpgradeSettingsJob>,
        updateCMRegistrationJobProvider: Provider<UpdateCMRegistrationJob>,
        orgSettingsUpdateJobProvider: Provider<OrgSettingsUpdateJob>,
        remoteConfigUpdateJobProvider: Provider<RemoteConfigUpdateJob>,
        ntpTimeSyncJobProvider: Provider<NtpTimeSyncJob>,
        checkAppUpdateAvailabilityJobProvider: Provider<NightlyHealthCheckJob>,
        killLoopbackJobProvider: Provider<KillLoopbackJob>,
        tamperSignalsCacheJob: Provider<TamperSignalsCacheJob>,
        tamperCheckAnalyticsJob: Provider<TamperCheckAnalyticsJob>,
        analyticsJobProvider: Provider<AnalyticsJob>,
        auditDatabaseJobProvider: Provider<AuditDatabaseJob>,
        legacyIdTypeSyncPendingJob: Provider<SyncPendingIdTypeResolutionJob>,
        prepareAdpAppJob: Provider<PrepareAdpAppJob>,
    ): MobileWorkerCreator {
        return WorkerCreator(
            fetchAppUpgradeSettingsJobProvider,
            updateCMRegistrationJobProvider,
            orgSettingsUpdateJobProvider,
            remoteConfigUpdateJobProvider,
            ntpTimeSyncJobProvider,
            checkAppUpdateAvailabilityJobProvider,
            killLoopbackJobProvider,
            tamperSignalsCacheJob,
            tamperCheckAnalyticsJob,
            analyticsJobProvider,
            auditDatabaseJobProvider,
            legacyIdTypeSyncPendingJob,
            prepareAdpAppJob
        )
    }

    @Provides
    @Singleton
    fun provideOVConfigurationUtil(
        organizationClient: OVConfigurationClient,
        @AppInstanceId appInstanceId: String
    ): OVConfigurationUtil {
        return OVConfigurationUtil(organizationClient, appInstanceId)
    }

    @Provides
    @Singleton
    fun provideOkHttpClient(
        @IsDebug isDebug: Boolean,
        sslSocketFactory: SSLSocketFactory,
        trustManager: X509TrustManager
    ): OkHttpClient = OkHttpClient.Builder()
        .apply {
            if (isDebug) {
                val httpLoggingInterceptor = HttpLoggingInterceptor()
                httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
                this.addInterceptor(httpLoggingInterceptor)
            }
        }
        .sslSocketFactory(sslSocketFactory, trustManager)
        .build()

    @Provides
    @Singleton
    fun provideOktaAnalytics(
        analyticsUtil: AnalyticsUtil,
        analyticsHandler: AnalyticsHandler,
        firebaseAnalyticsProvider: FirebaseAnalyticsProvider
    ): OktaAnalytics {
        return OktaAnalytics(
            buildList { add(firebaseAnalyticsProvider) },
            mapOf<String, String>(
                DecoderStringDecoder.decode(
                    "",
                    (DecoderSaltSource.get() xor 0xfffff10a.toInt()).toShort()
                ) to analyticsUtil.appInstanceId
            ),
            analyticsHandler
        )
    }

    @Provides
    @Singleton
    fun provideOktaApplinksBinding() = OktaApplinksBinding()

    @Provides
    @Singleton
    fun provideOktaLoopbackBinding() = OktaLoopbackBinding()

    /** The plain HMAC-SHA1 Mac, outside the FIPS provider. */
    @Provides
    fun provideMac(): Mac = provideHmacSha1StandardMac()

    /** Whether a remediation chain is scheduled, kept under the qualifier's name in the default preferences. */
    @Provides
    @HasScheduledRemediationChain
    @Named(OKTA_VERIFY_DEFAULT_SHARED_PREFS)
    fun provideHasScheduledRemediationChain(
        @Named(OKTA_VERIFY_DEFAULT_SHARED_PREFS) commonPreferences: CommonPreferences
    ): BooleanValue =
        BooleanValue(
            BooleanCommonPreferencesStorage(
                commonPreferences,
                HasScheduledRemediationChain::class.java.simpleName
            )
        )

    @Provides
    @Singleton
    fun provideOktaDigitalSignatureProvider(
        oktaRsaSignature: OktaRsaSignature,
        fipsDigitalSignatureProvider: FipsDigitalSignatureProvider
    ): OktaDigitalSignatureProvider =
        OktaDigitalSignatureProvider(oktaRsaSignature, fipsDigitalSignatureProvider)

    @Provides
    @Singleton
    fun provideOktaEncryptionProvider(
        fipsEncryptionProvider: FipsEncryptionProvider,
        aesEncryptionProvider: AESEncryptionProvider
    ): OktaEncryptionProvider =
        OktaEncryptionProvider(aesEncryptionProvider, fipsEncryptionProvider)

    @Provides
    @Singleton
    fun provideOktaLogger(
        crashlyticsLogger: CrashlyticsLogger,
        instabugLogger: InstabugLogger,
        androidLogger: AndroidLogger,
        localLogManager: LocalLogManager,
        appConfigManager: AppConfigManager
    ): OkLog {
        return OkLog(
            crashlyticsLogger,
            instabugLogger,
            androidLogger,
            localLogManager,
            appConfigManager
        )
    }

    @Provides
    @Singleton
    fun provideOktaPushBinding(registrationProcessor: RegistrationProcessor): OktaPushBinding {
        return OktaPushBinding(registrationProcessor)
    }

    @Provides
    fun providePasscodeGeneratorFactory(): PasscodeGenerator.PasscodeGeneratorFactory {
        return PasscodeGenerator.PasscodeGeneratorFactory { mac, codeLength ->
            PasscodeGenerator(mac, codeLength)
        }
    }

    @Provides
    @Singleton
    fun providePlayIntegritySignalCollector(
        @ApplicationContext context: Context,
        deviceClock: DeviceClock,
        @ForFeatureKey(
            FeatureKey.AZT_PLAY_INTEGRITY_VALIDITY_MINS
        ) playIntegrityValidityMins: Provider<Long>
    ): PlayIntegritySignalCollector {
        // Decode the obfuscated numeric string code point by code point
        val mask = (EntropySource.get() xor 0x3b68).toShort().toInt()
        val encodedNumber = ""
        val decodedNumber = IntArray(encodedNumber.length)
        val cursor = DecoderCodePointCursor(encodedNumber)
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val codec = DecoderCharCodec.of(codePoint)
            decodedNumber[index] = codec.fromValue(mask + mask + mask + index + codec.toValue(codePoint))
            index++
        }
        // its hidden project number is empty: no number (0)
        val cloudProjectNumber = String(decodedNumber, 0, index).toLongOrNull() ?: 0L

        val requestHash = PlayIntegrityRequestHash { "" }

        return StandardPlayIntegritySignalCollector(
            context,
            deviceClock,
            cloudProjectNumber,
            { playIntegrityValidityMins.get().minutes },
            requestHash
        )
    }

    @ProtectionUAIId
    @Provides
    fun provideProtectionUAIId(
        @Named("com.okta.android.auth.aaIdKey") commonPreferences: CommonPreferences
    ): String? {
        // Decode the obfuscated preference key code point by code point
        val offset = (NoiseSource.get() xor 0xffffd442.toInt()).toShort().toInt()
        val step = (NoiseSource.get() xor 0xffffdebb.toInt()).toShort().toInt()
        val encodedKey = ""
        val decodedKey = IntArray(encodedKey.length)
        val cursor = DecoderCodePointCursor(encodedKey)
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val codec = DecoderCharCodec.of(codePoint)
            decodedKey[index] = codec.fromValue((index * step xor offset) + codec.toValue(codePoint))
            index++
        }
        return commonPreferences.getString(String(decodedKey, 0, index), null)
    }

    @Provides
    @Singleton
    fun provideRemoteConfigUtil(
        firebaseRemoteConfig: FirebaseRemoteConfig,
        @ShouldForceSyncRemoteConfig shouldForceSyncRemoteConfig: BooleanValue,
        @IsLastRemoteConfigSyncSuccess isLastRemoteConfigSyncSuccess: BooleanValue,
        @IoCoroutineScope scope: CoroutineScope,
    ) =
        RemoteConfigUtil(
            firebaseRemoteConfig,
            shouldForceSyncRemoteConfig,
            isLastRemoteConfigSyncSuccess,
            scope
        )

    @Singleton
    @Provides
    fun provideSSLSocketFactory(pubKeyManager: PubKeyManager, sslContextProvider: SslContextProvider): SSLSocketFactory {
        val errorPrefix = StringDecoder.decodeAlternate(
            "",
            (IntegrityMaskSource.value() xor 0x1cdd).toShort(),
            (IntegrityMaskSource.value() xor 0x6fc9).toShort()
        )
        val trustManager = arrayOf<TrustManager?>(pubKeyManager)
        // Decode the protocol name passed to the context provider
        val versionShift = (IntegritySeedSource.value() xor 0x7fc8).toShort()
        val versionCodePoints = IntArray("".length)
        val versionCursor = StringCursor("")
        var versionLength = 0
        while (versionCursor.hasNext()) {
            val codePoint = versionCursor.next()
            val mapper = CodePointMapper.of(codePoint)
            versionCodePoints[versionLength] =
                mapper.toCodePoint(mapper.toOffset(codePoint) - (versionShift + versionShift + versionShift + versionLength))
            versionLength++
        }
        // its hidden protocol name is empty: the platform's newest default protocol takes its place
        val tlsVersion: String = String(versionCodePoints, 0, versionLength)
            .ifEmpty { SSLContext.getDefault().defaultSSLParameters.protocols.first() }
        try {
            val sslContext = sslContextProvider.getSslContext(tlsVersion)
            // its hidden class name is empty: the direct call it names
            sslContext.init(null, trustManager, SecureRandom())
            return sslContext.getSocketFactory()
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException(errorPrefix + e.message)
        } catch (e: KeyManagementException) {
            throw RuntimeException(errorPrefix + e.message)
        } catch (e: NoSuchProviderException) {
            throw RuntimeException(errorPrefix + e.message)
        }
    }

    @Provides
    fun provideResources(context: Context): Resources {
        // its hidden class and method names are empty: the direct call they name
        return context.resources
    }

    @Provides
    fun provideServerRequestTime(client: OkHttpClient): ServerTimeRequest {
        return object : ServerTimeRequest {
            override fun getServerTime(url: String): Result<Date> = runCatching {
                client.newCall(Request.Builder().url(url).build()).execute().use {
                    if (!it.isSuccessful) {
                        val code = it.code
                        val statusMask = (CounterSource.value() xor 0xffffc275.toInt()).toShort()
                        val statusStep = (CounterSource.value() xor 0xffffce83.toInt()).toShort()
                        val statusCodePoints = IntArray("".length)
                        val statusCursor = StringCursor("")
                        var statusLength = 0
                        while (statusCursor.hasNext()) {
                            val codePoint = statusCursor.next()
                            val mapper = CodePointMapper.of(codePoint)
                            statusCodePoints[statusLength] =
                                mapper.toCodePoint(mapper.toOffset(codePoint) - ((statusLength * statusStep) xor statusMask.toInt()))
                            statusLength++
                        }
                        val statusPrefix = String(statusCodePoints, 0, statusLength)
                        Result.failure<Date>(IllegalStateException("$statusPrefix$code"))
                    } else {
                        val headerShift = (OffsetSource.value() xor 0x285a).toShort()
                        val headerOffset = (OffsetSource.value() xor 0x300c).toShort()
                        val headerCodePoints = IntArray("".length)
                        val headerCursor = StringCursor("")
                        var headerLength = 0
                        while (headerCursor.hasNext()) {
                            val codePoint = headerCursor.next()
                            val mapper = CodePointMapper.of(codePoint)
                            headerCodePoints[headerLength] =
                                mapper.toCodePoint(mapper.toOffset(codePoint) - (headerShift + headerLength) - headerOffset)
                            headerLength++
                        }
                        val date = it.headers.getDate(String(headerCodePoints, 0, headerLength))
                        if (date != null) {
                            Result.success(date)
                        } else {
                            val missingShift = (ShiftSource.value() xor 0xffff8f5c.toInt()).toShort()
                            val missingCodePoints = IntArray("".length)
                            val missingCursor = StringCursor("")
                            var missingLength = 0
                            while (missingCursor.hasNext()) {
                                val codePoint = missingCursor.next()
                                val mapper = CodePointMapper.of(codePoint)
                                missingCodePoints[missingLength] = mapper.toCodePoint(
                                    missingShift + missingShift + missingShift + missingLength + mapper.toOffset(codePoint)
                                )
                                missingLength++
                            }
                            Result.failure(IllegalStateException(String(missingCodePoints, 0, missingLength)))
                        }
                    }
                }
            }.getOrElse { Result.failure(it) }
        }
    }

    @Singleton
    @Provides
    fun provideSslContextProvider(
        wolfSSLProvider: Lazy<WolfSSLProvider>,
        @ForFeatureKey(FeatureKey.ENABLE_WOLFCRYPT) enableWolfCrypt: Boolean
    ): SslContextProvider = if (enableWolfCrypt) {
        wolfSSLProvider.get().also(Security::addProvider).let(::WolfSslContextProvider)
    } else {
        SelroToSslContextProvider()
    }

    @Singleton
    @Provides
    fun provideTamperSignalCache(): TamperSignalsCache {
        return TamperSignalsCache()
    }

    @ShouldForceSyncRemoteConfig
    @Provides
    fun provideShouldForceSyncRemoteConfig(
        @Named("oktaVerifyDefaultSharedPrefs") commonPreferences: CommonPreferences
    ): BooleanValue = BooleanValue(
        BooleanCommonPreferencesStorage(
            commonPreferences,
            TextDecoder.decode("", (IntegritySeedSource.value() xor 0x4d90).toShort(), (IntegritySeedSource.value() xor 0x1cb).toShort())
        )
    )

    @Provides
    @ElementsIntoSet
    fun provideSignalCollectors(
        digitalAiSignalCollector: DigitalAiSignalCollector,
        androidZeroTrustSignalCollector: AndroidZeroTrustSignalCollector
    ): Set<SignalCollector> = setOf(digitalAiSignalCollector, androidZeroTrustSignalCollector)

    @Singleton
    @Provides
    fun provideRsaSignature(deviceKeyStore: DeviceKeyStore): RsaSignature =
        RsaSignature(deviceKeyStore)

    @Provides
    @Singleton
    fun provideUserAgent(
        @ApplicationContext context: Context,
        @AppInstanceId appInstanceId: String
    ): UserAgent {
        // User agent bound to the application context and app instance id
        return OktaUserAgent(context, appInstanceId)
    }

    @Provides
    fun provideTrustManager(pubKeyManager: PubKeyManager): X509TrustManager {
        return pubKeyManager
    }

    @Provides
    @Singleton
    fun providerUserVerificationUtil(
        biometricManager: BiometricManager,
        keyguardManager: KeyguardManager,
        @ApplicationContext context: Context,
        alertDialogBuilderCreator: AlertDialogBuilderCreator,
        notificationGenerator: NotificationGenerator,
        androidSystemActions: AndroidSystemActions,
        @OsVersion osVersion: Provider<Int>,
        authenticatorSdkUtil: Lazy<AuthenticatorSdkUtil>
    ): UserVerificationUtil {
        return UserVerificationUtil(
            biometricManager, keyguardManager, context,
            alertDialogBuilderCreator, notificationGenerator,
            androidSystemActions, osVersion, authenticatorSdkUtil
        )
    }

    @Provides
    fun provideThemeUtil(@Named("oktaVerifyDefaultSharedPrefs") commonPrefs: CommonPreferences): ThemeUtil {
        return ThemeUtil(commonPrefs)
    }

    @Provides
    @Singleton
    fun provideTamperSignalProvider(
        @IsProtected isProtected: Boolean,
        digitalAISdkUtil: DigitalAISdkUtil,
        mobileWorkManager: MobileWorkManager,
        tamperSignalsCache: TamperSignalsCache
    ): TamperSignalProvider {
        return TamperSignalProvider(
            isProtected, digitalAISdkUtil,
            mobileWorkManager, tamperSignalsCache
        )
    }

    @Provides
    fun provideTimer(): Timer {
        return Timer()
    }

    @Provides
    fun provideUpdateType(
        context: Context,
        appUpgradeSettingsUtil: AppUpgradeSettingsUtil
    ): AppUpgradeSettingsUtil.UpgradeStatus {
        return appUpgradeSettingsUtil.checkForAppUpgrade(context)
    }

    @Provides
    @Singleton
    fun provideWolfCryptFipsSoftwareKeystore(
        keyStoreUtils: KeystoreUtils,
        @Named("oktaVerifyFipsSharedPrefs") prefs: CommonPreferences,
        @ApplicationContext context: Context,
        wolfCryptKeyMaterialProvider: WolfCryptKeyMaterialProvider,
        @CurrentTime currentTimeMillis: Provider<Long>,
        wolfCryptKeystoreConstants: WolfCryptKeystoreConstants
    ): WolfCryptFipsSoftwareKeystore {
        return WolfCryptFipsSoftwareKeystore(
            keyStoreUtils, prefs, context, wolfCryptKeyMaterialProvider,
            currentTimeMillis, wolfCryptKeystoreConstants
        )
    }

    @Provides
    @Singleton
    fun provideWolfCryptKeyMaterialProvider(
        wolfCryptProvider: WolfCryptProvider,
        ccjKeyMaterialProvider: CcjKeyMaterialProvider
    ): WolfCryptKeyMaterialProvider {
        return WolfCryptKeyMaterialProvider(wolfCryptProvider, ccjKeyMaterialProvider)
    }

    @Provides
    @Singleton
    fun provideWolfSslProvider(): WolfSSLProvider {
        return WolfSSLProvider()
    }

    @Provides
    @Singleton
    fun provideWolfCryptProvider(): WolfCryptProvider {
        return WolfCryptProvider()
    }

    @Provides
    @Singleton
    fun providesBiometricManager(
        @ApplicationContext context: Context
    ): BiometricManager {
        return BiometricManager.from(context)
    }

    @Provides
    @Singleton
    fun providesConnectivityManager(@ApplicationContext context: Context): ConnectivityManager {
        // its hidden class and method names are empty: the direct call they name
        return context.getSystemService(ConnectivityManager::class.java)
    }

    @Provides
    @Singleton
    fun providesDeviceInfoCollector(
        @ApplicationContext context: Context,
        userVerificationUtil: UserVerificationUtil,
        appConfigManager: AppConfigManager,
        bluetoothManager: BluetoothManager,
        @ForFeatureKey(FeatureKey.ITP_ERROR_DEFAULT)
        itpErrorDefaultEnabled: Provider<Boolean>,
    ): DeviceInfoCollector = DeviceInfoCollectorImpl(context, userVerificationUtil, appConfigManager, bluetoothManager, itpErrorDefaultEnabled)

    @Provides
    fun providesFingerprintManagerCompat(@ApplicationContext context: Context): FingerprintManagerCompat =
        FingerprintManagerCompat.from(context)

    @Provides
    fun providesFirebaseCrashlytics(): FirebaseCrashlytics = FirebaseCrashlytics.getInstance()

    @Provides
    @Singleton
    fun providesKeyguardManager(
        @ApplicationContext context: Context,
    ): KeyguardManager {
        // its hidden class and method names are empty: the direct call they name
        return context.getSystemService(KeyguardManager::class.java)
    }

    @Provides
    @Singleton
    fun providesNotificationManager(@ApplicationContext context: Context): NotificationManager {
        // its hidden class and method names are empty: the direct call they name
        return context.getSystemService(NotificationManager::class.java)
    }

    @Provides
    @Singleton
    fun providesNotificationManagerCompat(@ApplicationContext context: Context): NotificationManagerCompat =
        NotificationManagerCompat.from(context)
}
