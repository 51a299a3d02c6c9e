package com.okta.android.auth.activity

data class AboutItem(
    val title: String,
    val type: AboutItemType,
    var subTitle: String? = null
)
