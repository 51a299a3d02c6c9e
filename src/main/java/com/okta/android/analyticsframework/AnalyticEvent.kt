package com.okta.android.analyticsframework

class AnalyticEvent(val eventType: String,
                    val properties: Map<String, String>,
                    eventName: String) {

    val eventName: String = eventName
        get() = field.ifEmpty { eventType }
}
