package com.instabug.apm.webview.webview_trace.handler

import com.instabug.apm.webview.webview_trace.model.WebViewTraceRecord

/**
 * Records the finished WebView traces of the UI traces.
 */
internal interface WebViewTraceEventHandler {
    fun recordTrace(trace: WebViewTraceRecord, traceId: Long)

    fun flush()

    /** The feature was turned off: what was recorded goes. */
    fun onDisabled() = flush()
}
