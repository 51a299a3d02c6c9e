package com.okta.android.auth.activity.troubleshooter

enum class TroubleshooterGroupItem {
    SCREEN_LOCK,
    TIME,
    NOTIFICATION,
    OKTA_FAST_PASS,
    NETWORK
}
