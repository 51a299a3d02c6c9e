package com.instabug.apm.webview.webview_trace.manager

import com.instabug.apm.webview.webview_trace.handler.TraceListener

/**
 * The web-view traces feature as the APM API drives it: turned on or off, and the WebViews' trace listeners added
 * and removed.
 */
interface WebViewTraceApi {
    fun setEnabled(enabled: Boolean)

    fun addTrace(traceApi: TraceListener)

    fun removeTrace(traceApi: TraceListener)

    fun clearTraces()
}
