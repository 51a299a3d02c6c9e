package com.instabug.apm.webview.webview_trace.handler

import com.instabug.apm.webview.webview_trace.model.event.BaseTraceEvent

/**
 * Takes the trace events of the WebViews of a UI trace and keeps the state of each trace.
 */
internal interface EventSink {
    fun onEvent(traceId: Long, event: BaseTraceEvent)

    fun isTraceReady(traceId: Long): Boolean

    fun isTraceOpen(traceId: Long): Boolean

    fun finishTrace(traceId: Long)
}
