package com.instabug.apm.webview.webview_trace.util

/**
 * Turns the URL of a WebView trace's page into the form that the trace reports.
 */
internal typealias TraceConfig = (String?) -> String?
