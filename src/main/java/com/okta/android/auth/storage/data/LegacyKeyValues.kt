package com.okta.android.auth.storage.data

data class LegacyKeyValues(
    val keyAlias: String,
    val keyType: String?,
    val keyStorage: String?
)
