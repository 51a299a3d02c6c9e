package com.okta.android.auth.activity

internal interface SettingsItemAction
