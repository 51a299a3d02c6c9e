package com.okta.android.auth.features

/**
 * Feature flags read through [FeatureChecker]; [id] is the remote config key and [default] the
 * value used when no other checker overrides it (a Boolean or a Long).
 */
enum class FeatureKey(val default: Any) {
    ALLOW_APPLINK_FOR_ENROLLMENT(false),
    AZT_LOOPBACK_INSTALL_REQUEST_COOLDOWN_SECS(3600L),
    AZT_PLAY_INTEGRITY_VALIDITY_MINS(60L),
    BUGREPORTING_USAGE_CHECK(false),
    BUG_REPORTING_SHAKE_SENSITIVITY(350L),
    ENABLE_APPCENTER(false),
    ENABLE_BUG_REPORTING(false),
    ENABLE_FIREBASE_ANALYTICS(false),
    ENABLE_INSTABUG_SURVEY(false),
    ENABLE_INTEGRITY_ANALYTICS(false),
    ENABLE_NTP_TIME(false),
    ENABLE_OV2OV(false),
    ENABLE_PENDO(false),
    ENABLE_PUSH_CHALLENGE_RESPONSE_ACTIVITY(false),
    ENABLE_UV_REMEDIATION(false),
    ENABLE_WOLFCRYPT(false),
    ENABLE_WOLFSSL_TLS13(false),
    ENCRYPTED_DATA_STORE(false),
    FIPS_DATA_AT_REST(false),
    HIDE_TOTP_WHEN_INACTIVE(false),
    ITP_ERROR_DEFAULT(false),
    LOOPBACK_BREAK_KILL_HOUR_OF_DAY(4L),
    LOOPBACK_BREAK_MIN_WINDOW_HOURS(1L),
    LOOPBACK_BREAK_START_HOUR_OF_DAY(3L),
    NTP_SKEW_DIAGNOSTIC_THRESHOLD(30000L),
    SDK_PUSH_INTEGRATION_ENABLED(false);

    val id: String get() = name.lowercase()
}
