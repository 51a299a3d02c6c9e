package com.okta.android.auth

import android.content.Context
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.okta.android.analyticsframework.AnalyticsHandler
import com.okta.android.auth.analytics.FirebaseAnalyticsProvider
import com.okta.android.auth.analytics.OktaAnalytics
import com.okta.android.auth.auth.AppConfigManager
import com.okta.android.auth.core.PasscodeGenerator
import com.okta.android.auth.data.BooleanValue
import com.okta.android.auth.data.CommonPreferences
import com.okta.android.auth.features.FeatureKey
import com.okta.android.auth.features.ForFeatureKey
import com.okta.android.auth.logger.AndroidLogger
import com.okta.android.auth.logger.CrashlyticsLogger
import com.okta.android.auth.logger.InstabugLogger
import com.okta.android.auth.logger.LocalLogManager
import com.okta.android.auth.logger.OkLog
import com.okta.android.auth.push.OktaApplinksBinding
import com.okta.android.auth.push.OktaPushBinding
import com.okta.android.auth.push.registration.RegistrationProcessor
import com.okta.android.auth.push.remoteconfig.IsLastRemoteConfigSyncSuccess
import com.okta.android.auth.push.remoteconfig.ShouldForceSyncRemoteConfig
import com.okta.android.auth.security.idx.FipsDigitalSignatureProvider
import com.okta.android.auth.security.idx.FipsEncryptionProvider
import com.okta.android.auth.security.idx.OktaDigitalSignatureProvider
import com.okta.android.auth.security.idx.OktaEncryptionProvider
import com.okta.android.auth.security.idx.OktaRsaSignature
import com.okta.android.auth.util.AnalyticsUtil
import com.okta.android.auth.util.RemoteConfigUtil
import com.okta.android.auth.util.coroutines.IoCoroutineScope
import com.okta.devices.api.time.DeviceClock
import com.okta.devices.encrypt.AESEncryptionProvider
import com.okta.devices.signals.collector.PlayIntegrityRequestHash
import com.okta.devices.signals.collector.PlayIntegritySignalCollector
import com.okta.devices.signals.collector.StandardPlayIntegritySignalCollector
import com.okta.lib.android.common.annotation.ApplicationContext
import dagger.Module
import dagger.Provides
import decoder.CharCodec
import decoder.CodePointCursor
import decoder.EntropySource
import decoder.NoiseSource
import decoder.SaltSource
import decoder.StringDecoder
import java.time.Duration
import javax.inject.Named
import javax.inject.Provider
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope

@Module
class OktaModule {

    @Provides
    @Singleton
    fun provideOktaAnalytics(
        analyticsUtil: AnalyticsUtil,
        analyticsHandler: AnalyticsHandler,
        firebaseAnalyticsProvider: FirebaseAnalyticsProvider
    ): OktaAnalytics {
        return OktaAnalytics(
            buildList { add(firebaseAnalyticsProvider) },
            mapOf<String, Any>(
                StringDecoder.decode(
                    "",
                    (SaltSource.get() xor 0xfffff10a.toInt()).toShort()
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
            PasscodeGenerator(codeLength, mac)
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
        val cursor = CodePointCursor(encodedNumber)
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val codec = CharCodec.of(codePoint)
            decodedNumber[index] = codec.fromValue(mask + mask + mask + index + codec.toValue(codePoint))
            index++
        }
        val cloudProjectNumber = String(decodedNumber, 0, index).toLong()

        val requestHash = PlayIntegrityRequestHash { "" }

        return StandardPlayIntegritySignalCollector(
            context,
            deviceClock,
            cloudProjectNumber,
            { Duration.ofMinutes(playIntegrityValidityMins.get()) },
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
        val cursor = CodePointCursor(encodedKey)
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val codec = CharCodec.of(codePoint)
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

}
