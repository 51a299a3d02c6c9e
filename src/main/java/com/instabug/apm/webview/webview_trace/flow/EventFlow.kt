package com.instabug.apm.webview.webview_trace.flow

import com.instabug.apm.webview.webview_trace.model.event.BaseTraceEvent

/**
 * A pattern over the trace events of a WebView: it takes the events one by one and tells when they match.
 */
internal interface EventFlow {
    /** Whether the events taken so far match. */
    fun isMatched(): Boolean

    /** Takes [event]; false if it breaks the pattern. */
    fun accept(event: BaseTraceEvent): Boolean

    /** The event that completed the match, if any. */
    fun findMatch(): BaseTraceEvent?
}
