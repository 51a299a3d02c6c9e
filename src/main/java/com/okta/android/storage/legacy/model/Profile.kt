package com.okta.android.storage.legacy.model

@Deprecated("Unused due to DataStore refactor")
data class Profile(
    val displayName: String,
    val platform: String,
    val manufacturer: String?,
    val model: String?,
    val osVersion: String?,
    val serialNumber: String?,
    val imei: String?,
    val meid: String?,
    val udid: String?,
    val sid: String?
)
