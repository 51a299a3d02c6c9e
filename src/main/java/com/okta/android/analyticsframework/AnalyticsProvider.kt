package com.okta.android.analyticsframework

/** A destination of analytics events (the handler hands every tracked event to each provider). */
interface AnalyticsProvider {
    fun trackEvent(eventName: String, eventProperties: Map<String, String>)
}
