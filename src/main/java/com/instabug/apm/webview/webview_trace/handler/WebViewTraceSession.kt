package com.instabug.apm.webview.webview_trace.handler

import com.instabug.apm.webview.webview_trace.flow.EventFlow
import com.instabug.apm.webview.webview_trace.model.WebViewTraceDraft
import com.instabug.apm.webview.webview_trace.model.event.BaseTraceEvent
import com.instabug.apm.webview.webview_trace.model.event.LabeledTraceEvent
import com.instabug.apm.webview.webview_trace.model.event.MetricTraceEvent
import com.instabug.apm.webview.webview_trace.model.event.ToggleTraceEvent
import com.instabug.apm.webview.webview_trace.model.event.TraceEventState

internal class WebViewTraceSession(
    private val startFlow: EventFlow,
    private val endFlow: EventFlow
) {
    var trace: WebViewTraceDraft? = null

    fun processEvent(event: BaseTraceEvent): BaseTraceEvent? {
        with(startFlow) {
            if (accept(event)) {
                if (trace == null && event is TraceEventState) {
                    trace = WebViewTraceDraft(
                        traceId = event.timestamp,
                        startCapture = event.capture
                    )
                }
                trace?.applyEvent(event)
            }
            return findMatch()
        }
    }

    fun isComplete() = trace?.hasCompleted() ?: false
    fun isReady() = endFlow.isMatched()

    private fun WebViewTraceDraft.applyEvent(event: BaseTraceEvent) {
        if (event.isReportable()) {
            endCapture = event.capture
        }

        when (event) {
            is LabeledTraceEvent -> applyNameEvent(event)
            is MetricTraceEvent -> applyAttributeEvent(event)
            is ToggleTraceEvent -> applyFlagEvent(event)
        }
    }

    private fun WebViewTraceDraft.applyNameEvent(event: LabeledTraceEvent) {
        if (url == null) {
            url = event.label
        }
    }

    private fun WebViewTraceDraft.applyFlagEvent(event: ToggleTraceEvent) {
        if (!hasCompleted()) {
            completed = event.enabled
        }
    }

    private fun WebViewTraceDraft.applyAttributeEvent(event: MetricTraceEvent) {
        var map = metadata
        if (map == null) {
            map = HashMap()
            metadata = map
        }
        map[event.name] = event.value.toString()
    }
}
