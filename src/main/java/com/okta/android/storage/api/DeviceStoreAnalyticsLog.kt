package com.okta.android.storage.api

fun interface DeviceStoreAnalyticsLog {

    fun logEvent(eventProperties: Map<String, String>)
}
