package com.okta.android.storage.api

interface DeviceStoreAnalyticsLog {

    fun logEvent(eventProperties: Map<String, String>)
}
