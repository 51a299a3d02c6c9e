package com.okta.android.storage.legacy

data class StorageHint(
    val authenticatorKey: String = "",
    val orgUrl: String = "",
    val orgId: String = ""
)
