package com.okta.android.auth.activity

enum class DeviceHealthButtonState {
    HIDDEN,
    HEALTHY,
    UNHEALTHY
}
