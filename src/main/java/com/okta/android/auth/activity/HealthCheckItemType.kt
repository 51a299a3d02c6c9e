package com.okta.android.auth.activity

enum class HealthCheckItemType {
    OS_VERSION,
    SCREEN_LOCK,
    DISK_ENCRYPTED,
    BIOMETRICS_ENABLED
}
