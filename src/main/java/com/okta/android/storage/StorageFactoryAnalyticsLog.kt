package com.okta.android.storage

import com.okta.android.storage.api.DeviceStoreAnalyticsLog

object StorageFactoryAnalyticsLog: DeviceStoreAnalyticsLog {
    override fun logEvent(eventProperties: Map<String, String>) {
        // no-op
    }
}
