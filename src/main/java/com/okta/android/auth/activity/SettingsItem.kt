package com.okta.android.auth.activity

data class SettingsItem(
    val title: String,
    val type: SettingsItemType,
    var subTitle: String? = null,
    var callback: SettingsItemAction? = null
)
