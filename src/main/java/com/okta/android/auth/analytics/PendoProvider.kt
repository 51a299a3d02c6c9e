package com.okta.android.auth.analytics

import com.okta.android.analyticsframework.AnalyticsProvider
import sdk.pendo.io.SdkCore
import javax.inject.Inject

/**
 * The in-app guides SDK as an [AnalyticsProvider]: each tracked event goes to the guides SDK as a track event.
 */
class PendoProvider @Inject constructor() : AnalyticsProvider {

    override fun trackEvent(eventName: String, eventProperties: Map<String, String>) {
        SdkCore.trackEvent(eventName, eventProperties)
    }
}
