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

@Suppress("SimpleDateFormat", "TooManyFunctions")
@Module
class OktaModule {

    @AppName
    @Singleton
    @Provides
    fun provideAppName(@ApplicationContext context: Context): String {
        // Application info and package manager are read through reflection
        val infoClass = Class.forName(
            StringDecoder.decode(
                "",
                (KeySource.seed() xor 0xd62).toShort(),
                (KeySource.seed() xor 0x23a).toShort()
            )
        )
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
        return analyticsUtil.getAppInstanceId()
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
    fun provideAdditionalSettingsItems(): Set<@JvmSuppressWildcards SettingsItem> = HashSet()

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
        signalStore: SignalStore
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
}
