package com.instabug.apm.webview.webview_trace.handler

import com.instabug.apm.webview.webview_trace.model.WebViewTraceRecord

/**
 * Stores the WebView trace records of the UI traces.
 */
internal interface WebViewTraceHandler {
    /** Stores [traceRecord] under the UI trace [traceId]; the new row id, or -1. */
    fun insert(traceRecord: WebViewTraceRecord, traceId: Long): Long

    /** Deletes the records beyond the newest [id] ones; the count deleted. */
    fun deleteById(id: Int): Int

    fun deleteAll()

    fun getTraces(traceId: Long): List<WebViewTraceRecord>?

    /** The session key of the UI trace [id]. */
    fun getNameById(id: Long): String?

    /** Deletes the records of session [key] beyond the newest [id] ones; the count deleted. */
    fun deleteByKeyAndId(key: String, id: Int): Int
}
