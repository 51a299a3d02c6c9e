package com.okta.android.auth.activity

enum class AccountAlertLevel {
    NONE,
    WARNING,
    ERROR
}
