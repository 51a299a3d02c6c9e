package com.okta.android.auth.activity

internal enum class SettingsItemType
