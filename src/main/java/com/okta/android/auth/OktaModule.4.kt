package com.okta.android.auth

import android.content.Context
import android.content.res.Resources
import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.okta.android.auth.auth.AppConfigManager
import com.okta.android.auth.constants.AppInstanceId
import com.okta.android.auth.constants.IsDebug
import com.okta.android.auth.core.NotificationGenerator
import com.okta.android.auth.data.AuthenticatorRepository
import com.okta.android.auth.data.CommonPreferences
import com.okta.android.auth.data.EnrollmentsRepository
import com.okta.android.auth.data.FactorListOrderManager
import com.okta.android.auth.data.StringListCommonPreferencesStorage
import com.okta.android.auth.features.FeatureKey
import com.okta.android.auth.features.ForFeatureKey
import com.okta.android.auth.logger.CrashlyticsLogger
import com.okta.android.auth.logger.DeviceLogImpl
import com.okta.android.auth.logger.OkLog
import com.okta.android.auth.networking.client.ChallengeResponseClient
import com.okta.android.auth.push.challenge.ChallengeResponseProcessor
import com.okta.android.auth.push.challenge.ChallengeTracker
import com.okta.android.auth.security.PubKeyManager
import com.okta.android.auth.security.idx.CcjKeyMaterialProvider
import com.okta.android.auth.security.unmanagedchecks.AndroidZeroTrustAdpInstallRequestHandler
import com.okta.android.auth.security.unmanagedchecks.DeviceHealthCheckUtil
import com.okta.android.auth.time.CurrentTime
import com.okta.android.auth.util.AnalyticsUtil
import com.okta.android.auth.util.DefaultDispatcherProvider
import com.okta.android.auth.util.DispatcherProvider
import com.okta.android.auth.util.FetchOrgSettingsUtil
import com.okta.android.auth.util.OVConfigurationUtil
import com.okta.android.auth.util.coroutines.ApplicationScope
import com.okta.android.auth.util.coroutines.DefaultDispatcher
import com.okta.devices.api.device.DeviceInfoCollector
import com.okta.devices.api.log.DeviceLog
import com.okta.devices.api.security.DeviceKeyStore
import com.okta.devices.encrypt.DeviceKeyStoreImpl
import com.okta.devices.loopback.model.EndPoint
import com.okta.lib.android.common.annotation.ApplicationContext
import com.okta.lib.android.networking.api.external.client.OrganizationClient
import com.selroto.cryptocomply.android.FipsLoader
import dagger.Module
import dagger.Provides
import dagger.Reusable
import java.util.Date
import javax.inject.Named
import javax.inject.Provider
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

import decoding.CharCodec
import decoding.CodePointCursor
import app.integrity.KeyTable
import decoding.SeedProvider
import decoding.SeedSource
import decoding.SeedValue
import decoding.StringDecoder
import decoding.StringUnmasker

@Suppress("TooManyFunctions")
@Module
class OktaModule {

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
                StringDecoder.decode("", (SeedSource.seed() xor 0xffffb17d.toInt()).toShort()),
                true
            )
        ) {
            firebaseCrashlytics.setUserId(analyticsUtil.getAppInstanceId())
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

}
