package com.instabug.apm.webview.webview_trace.flow

import com.instabug.apm.webview.webview_trace.configuration.WebViewTraceConfiguration
import com.instabug.apm.webview.webview_trace.model.event.BaseTraceEvent

internal class DurationFlow(
    private val configuration: WebViewTraceConfiguration,
) : EventFlow {
    private var matched = false
    private var lastEvent: BaseTraceEvent? = null

    override fun isMatched() = matched

    override fun accept(event: BaseTraceEvent): Boolean {
        val currentEvent = event
            .takeIf(BaseTraceEvent::isReportable)

        if (currentEvent == null) {
            return true
        }

        val previousEvent = lastEvent
        if (previousEvent == null) {
            lastEvent = event
            return true
        }

        val diff = event.capture.getDurationMillisStartingFrom(previousEvent.capture)
        lastEvent = event
        matched = diff > configuration.maxDuration

        // Event is matched, no need to continue
        return !matched
    }

    override fun findMatch(): BaseTraceEvent? {
        return lastEvent?.takeIf { isMatched() }?.toPinned(true)
    }
}
