package com.okta.devices.storage.model

data class DeviceProfile(
    val displayName: String,
    val platform: String,
    val manufacturer: String?,
    val model: String?,
    val osVersion: String?,
    val serialNumber: String?,
    val imei: String?,
    val meid: String?,
    val udid: String?,
    val sid: String?,
)
