package com.okta.android.auth

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.okta.android.auth.activity.HasPreviouslyEnrolled
import com.okta.android.auth.auth.AppConfigManager
import com.okta.android.auth.constants.IsDebug
import com.okta.android.auth.data.BooleanCommonPreferencesStorage
import com.okta.android.auth.data.BooleanValue
import com.okta.android.auth.data.CommonPreferences
import com.okta.android.auth.features.FeatureKey
import com.okta.android.auth.features.ForFeatureKey
import com.okta.android.auth.logger.InstabugLogger
import com.okta.android.auth.logger.LocalLogManager
import com.okta.android.auth.push.remoteconfig.IsLastRemoteConfigSyncSuccess
import com.okta.android.auth.security.idx.CcjFipsSoftwareKeystore
import com.okta.android.auth.security.idx.FipsSoftwareKeystore
import com.okta.android.auth.security.idx.FipsSoftwareKeystoreImpl
import com.okta.android.auth.security.idx.HmacSha1FipsMac
import com.okta.android.auth.security.idx.HmacSha1StandardMac
import com.okta.android.auth.security.idx.KeyMaterialProvider
import com.okta.android.auth.security.idx.WolfCryptFipsSoftwareKeystore
import com.okta.android.auth.tools.InstaBugBuilder
import com.okta.android.auth.tools.InstaBugReporter
import com.okta.android.auth.tools.UserReportedBug
import com.okta.android.auth.util.AnalyticsUtil
import com.okta.android.auth.util.RemoteConfigUtil
import com.okta.android.auth.util.ThemeUtil
import com.okta.lib.android.common.annotation.ApplicationContext

import dagger.Lazy
import dagger.Module
import dagger.Provides
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException

import javax.crypto.Mac
import javax.inject.Named
import javax.inject.Provider
import javax.inject.Singleton

import app.integrity.CharDecoder
import app.integrity.KeyTable
import app.integrity.SeedHolder
import app.integrity.SeedProvider
import app.integrity.SeedSource
import app.integrity.SeedStore
import app.integrity.SeedValue
import app.integrity.StringCursor
import app.integrity.StringDecoder
import app.integrity.TextDecoder

@Module
class OktaModule {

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
        val nameSeed = (SeedSource.seed() xor 0xffff8fe3.toInt()).toShort()
        val nameCodes = IntArray("".length)
        val nameCursor = StringCursor("")
        var nameIndex = 0
        while (nameCursor.hasNext()) {
            val ch = nameCursor.next()
            val decoder = CharDecoder.of(ch)
            nameCodes[nameIndex] = decoder.encode(nameSeed + nameSeed + nameIndex + decoder.decode(ch))
            nameIndex++
        }
        val methodMainLooper: Method = Class.forName(
            KeyTable.decode("", (SeedSource.seed() xor 0xffff89b5.toInt()).toShort())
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
            )
        ).getOrThrow()
    }

    @HmacSha1FipsMac
    @Provides
    fun provideHmacSha1FipsMac(
        keyMaterialProvider: KeyMaterialProvider
    ): Mac {
        val errorPrefix = KeyTable.decodeText("", (SeedValue.seed() xor 0xffffbfc5.toInt()).toShort())
        val algorithm = KeyTable.decodeValue("", (SeedSource.seed() xor 0xfffffc6b.toInt()).toShort())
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
                    (SeedProvider.seed() xor 0xffffeba6.toInt()).toShort(),
                    (SeedProvider.seed() xor 0xffffcc4f.toInt()).toShort()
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

}
