package com.okta.android.auth.activity

enum class SettingsItemType {
    THEME,
    SEND_FEEDBACK,
    ABOUT,
    ADDITIONAL
}
