package com.okta.android.auth.features

import com.okta.android.auth.util.WolfCryptFeatureChecker

import dagger.Module
import dagger.Provides

/**
 * Module responsible for injecting all values into feature keys.
 */
@Module
class FeatureKeysModule {
    @Provides
    @ForFeatureKey(FeatureKey.AZT_LOOPBACK_INSTALL_REQUEST_COOLDOWN_SECS)
    fun provideAztLoopbackMinTimeBetweenInstallRequests(featureChecker: FeatureChecker): Long =
        featureChecker.getLong(FeatureKey.AZT_LOOPBACK_INSTALL_REQUEST_COOLDOWN_SECS)

    @Provides
    @ForFeatureKey(FeatureKey.AZT_PLAY_INTEGRITY_VALIDITY_MINS)
    fun providePlayIntegrityValidityTime(featureChecker: FeatureChecker): Long =
        featureChecker.getLong(FeatureKey.AZT_PLAY_INTEGRITY_VALIDITY_MINS)

    @Provides
    @ForFeatureKey(FeatureKey.BUGREPORTING_USAGE_CHECK)
    fun provideBugReportingUsageCheck(featureChecker: FeatureChecker): Boolean =
        featureChecker.getBoolean(FeatureKey.BUGREPORTING_USAGE_CHECK)

    @Provides
    @ForFeatureKey(FeatureKey.ENABLE_FIREBASE_ANALYTICS)
    fun provideEnableFirebaseAnalytics(featureChecker: FeatureChecker): Boolean =
        featureChecker.getBoolean(FeatureKey.ENABLE_FIREBASE_ANALYTICS)

    @Provides
    @ForFeatureKey(FeatureKey.BUG_REPORTING_SHAKE_SENSITIVITY)
    fun provideShakeSensitivity(featureChecker: FeatureChecker): Long =
        featureChecker.getLong(FeatureKey.BUG_REPORTING_SHAKE_SENSITIVITY)

    @Provides
    @ForFeatureKey(FeatureKey.ENABLE_BUG_REPORTING)
    fun provideEnableInstaBug(featureChecker: FeatureChecker): Boolean =
        featureChecker.getBoolean(FeatureKey.ENABLE_BUG_REPORTING)

    @Provides
    @ForFeatureKey(FeatureKey.ENABLE_INSTABUG_SURVEY)
    fun provideEnableInstabugSurvey(featureChecker: FeatureChecker): Boolean =
        featureChecker.getBoolean(FeatureKey.ENABLE_INSTABUG_SURVEY)

    @Provides
    @ForFeatureKey(FeatureKey.ENABLE_WOLFSSL_TLS13)
    fun provideEnableWolfSslTls13(featureChecker: FeatureChecker): Boolean =
        featureChecker.getBoolean(FeatureKey.ENABLE_WOLFSSL_TLS13)

    @Provides
    @ForFeatureKey(FeatureKey.ENABLE_PUSH_CHALLENGE_RESPONSE_ACTIVITY)
    fun provideEnablePushChallengeResponseActivity(featureChecker: FeatureChecker): Boolean =
        featureChecker.getBoolean(FeatureKey.ENABLE_PUSH_CHALLENGE_RESPONSE_ACTIVITY)

    @Provides
    @ForFeatureKey(FeatureKey.LOOPBACK_BREAK_START_HOUR_OF_DAY)
    fun provideLoopbackBreakStartHourOfDay(featureChecker: FeatureChecker): Long =
        featureChecker.getLong(FeatureKey.LOOPBACK_BREAK_START_HOUR_OF_DAY)

    @Provides
    @ForFeatureKey(FeatureKey.LOOPBACK_BREAK_KILL_HOUR_OF_DAY)
    fun provideLoopbackBreakKillHourOfDay(featureChecker: FeatureChecker): Long =
        featureChecker.getLong(FeatureKey.LOOPBACK_BREAK_KILL_HOUR_OF_DAY)

    @Provides
    @ForFeatureKey(FeatureKey.LOOPBACK_BREAK_MIN_WINDOW_HOURS)
    fun provideLoopbackBreakMinWindowHours(featureChecker: FeatureChecker): Long =
        featureChecker.getLong(FeatureKey.LOOPBACK_BREAK_MIN_WINDOW_HOURS)

    @Provides
    @ForFeatureKey(FeatureKey.SDK_PUSH_INTEGRATION_ENABLED)
    fun provideEnablePushSdkIntegration(featureChecker: FeatureChecker): Boolean =
        featureChecker.getBoolean(FeatureKey.SDK_PUSH_INTEGRATION_ENABLED)
      
    @Provides
    @ForFeatureKey(FeatureKey.ENCRYPTED_DATA_STORE)
    fun provideEncryptedDataStore(featureChecker: FeatureChecker): Boolean =
        featureChecker.getBoolean(FeatureKey.ENCRYPTED_DATA_STORE)      
        
    @Provides
    @ForFeatureKey(FeatureKey.FIPS_DATA_AT_REST)
    fun provideFipsDataAtRestMigration(featureChecker: FeatureChecker): Boolean =
        featureChecker.getBoolean(FeatureKey.FIPS_DATA_AT_REST)              

    @Provides
    @ForFeatureKey(FeatureKey.ITP_ERROR_DEFAULT)
    fun provideItpErrorDefaults(featureChecker: FeatureChecker): Boolean =
        featureChecker.getBoolean(FeatureKey.ITP_ERROR_DEFAULT)          

    @Provides
    @ForFeatureKey(FeatureKey.ENABLE_NTP_TIME)
    fun provideNtpTimeEnabled(featureChecker: FeatureChecker): Boolean =
        featureChecker.getBoolean(FeatureKey.ENABLE_NTP_TIME)

    @Provides
    @ForFeatureKey(FeatureKey.NTP_SKEW_DIAGNOSTIC_THRESHOLD)
    fun provideNtpSkewDiagnosticThreshold(featureChecker: FeatureChecker): Long =
        featureChecker.getLong(FeatureKey.NTP_SKEW_DIAGNOSTIC_THRESHOLD)

    @Provides
    @ForFeatureKey(FeatureKey.HIDE_TOTP_WHEN_INACTIVE)
    fun provideHideTotpWhenInactive(featureChecker: FeatureChecker): Boolean =
        featureChecker.getBoolean(FeatureKey.HIDE_TOTP_WHEN_INACTIVE)        

    @Provides
    @ForFeatureKey(FeatureKey.ENABLE_UV_REMEDIATION)
    fun provideEnableUvRemediation(featureChecker: FeatureChecker): Boolean =
        featureChecker.getBoolean(FeatureKey.ENABLE_UV_REMEDIATION)

    @Provides
    @ForFeatureKey(FeatureKey.ENABLE_INTEGRITY_ANALYTICS)
    fun provideEnableIntegrityAnalytics(featureChecker: FeatureChecker): Boolean =
        featureChecker.getBoolean(FeatureKey.ENABLE_INTEGRITY_ANALYTICS)

    @Provides
    @ForFeatureKey(FeatureKey.ALLOW_APPLINK_FOR_ENROLLMENT)
    fun provideAllowApplinkForEnrollment(featureChecker: FeatureChecker): Boolean =
        featureChecker.getBoolean(FeatureKey.ALLOW_APPLINK_FOR_ENROLLMENT)

    @Provides
    @ForFeatureKey(FeatureKey.ENABLE_WOLFCRYPT)
    fun provideEnableWolfcrypt(wolfCryptFeatureChecker: WolfCryptFeatureChecker): Boolean =
        wolfCryptFeatureChecker.isWolfCryptEnabled()

    @Provides
    @ForFeatureKey(FeatureKey.ENABLE_APPCENTER)
    fun provideEnableAppCenter(featureChecker: FeatureChecker): Boolean =
        featureChecker.getBoolean(FeatureKey.ENABLE_APPCENTER)

    @Provides
    @ForFeatureKey(FeatureKey.ENABLE_ASYNC_SIGNALS)
    fun provideEnableAsyncSignals(featureChecker: FeatureChecker): Boolean =
        featureChecker.getBoolean(FeatureKey.ENABLE_ASYNC_SIGNALS)

    @Provides
    @ForFeatureKey(FeatureKey.ENABLE_FALLBACK)
    fun provideEnableFallback(featureChecker: FeatureChecker): Boolean =
        featureChecker.getBoolean(FeatureKey.ENABLE_FALLBACK)

    @Provides
    @ForFeatureKey(FeatureKey.ENABLE_HW_INFO_DISCLOSURE_SCREEN)
    fun provideEnableHWInfoDisclosureScreen(featureChecker: FeatureChecker): Boolean =
        featureChecker.getBoolean(FeatureKey.ENABLE_HW_INFO_DISCLOSURE_SCREEN)

    @Provides
    @ForFeatureKey(FeatureKey.ENABLE_OV2OV)
    fun provideEnableOV2OV(featureChecker: FeatureChecker): Boolean =
        featureChecker.getBoolean(FeatureKey.ENABLE_OV2OV)

    @Provides
    @ForFeatureKey(FeatureKey.ENABLE_PENDO)
    fun provideEnablePendo(featureChecker: FeatureChecker): Boolean =
        featureChecker.getBoolean(FeatureKey.ENABLE_PENDO)

    @Provides
    @ForFeatureKey(FeatureKey.ENABLE_START_LOOPBACK_FROM_BACKGROUND)
    fun provideEnableStartLoopbackFromBackground(featureChecker: FeatureChecker): Boolean =
        featureChecker.getBoolean(FeatureKey.ENABLE_START_LOOPBACK_FROM_BACKGROUND)

    @Provides
    @ForFeatureKey(FeatureKey.ENABLE_TOTP_KEY_STRETCHING)
    fun provideEnableTotpKeyStretching(featureChecker: FeatureChecker): Boolean =
        featureChecker.getBoolean(FeatureKey.ENABLE_TOTP_KEY_STRETCHING)

    @Provides
    @ForFeatureKey(FeatureKey.EVALUATE_ORIGIN_HEADER_FOR_APPLINKS)
    fun provideEvaluateOriginHeaderForApplinks(featureChecker: FeatureChecker): Boolean =
        featureChecker.getBoolean(FeatureKey.EVALUATE_ORIGIN_HEADER_FOR_APPLINKS)

    @Provides
    @ForFeatureKey(FeatureKey.INLINE_ENROLLMENT_FEATURE_ENABLED)
    fun provideInlineEnrollmentFeatureEnabled(featureChecker: FeatureChecker): Boolean =
        featureChecker.getBoolean(FeatureKey.INLINE_ENROLLMENT_FEATURE_ENABLED)

    @Provides
    @ForFeatureKey(FeatureKey.LATEST_ANDROID_VERSION)
    fun provideLatestAndroidVersion(featureChecker: FeatureChecker): Long =
        featureChecker.getLong(FeatureKey.LATEST_ANDROID_VERSION)

    @Provides
    @ForFeatureKey(FeatureKey.LOOPBACK_BREAK_ENABLED)
    fun provideLoopbackBreakEnabled(featureChecker: FeatureChecker): Boolean =
        featureChecker.getBoolean(FeatureKey.LOOPBACK_BREAK_ENABLED)

    @Provides
    @ForFeatureKey(FeatureKey.PHISHING_ATTEMPT_DETECTED)
    fun providePhishingAttemptDetected(featureChecker: FeatureChecker): Boolean =
        featureChecker.getBoolean(FeatureKey.PHISHING_ATTEMPT_DETECTED)

    @Provides
    @ForFeatureKey(FeatureKey.PUSH_CHALLENGE_PROMPT_REVIEW)
    fun providePushChallengePromptReview(featureChecker: FeatureChecker): Boolean =
        featureChecker.getBoolean(FeatureKey.PUSH_CHALLENGE_PROMPT_REVIEW)

    @Provides
    @ForFeatureKey(FeatureKey.USE_OV_CONFIGURATION_ENDPOINT)
    fun provideUseOVConfigurationEndpoint(featureChecker: FeatureChecker): Boolean =
        featureChecker.getBoolean(FeatureKey.USE_OV_CONFIGURATION_ENDPOINT)
}
