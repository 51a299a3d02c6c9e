package com.instabug.apm.compose.compose_spans.handler

import com.instabug.apm.compose.compose_spans.model.SpanRecord

/**
 * The store of the compose spans.
 */
internal interface ComposeSpansStorage {
    /** Stores [span] under the session [sessionId]; the new row id, or -1. */
    fun insertSpan(span: SpanRecord, sessionId: String): Long

    /** Deletes the spans of the session [sessionId] beyond the newest [limit] ones; the count deleted. */
    fun trimSpans(sessionId: String, limit: Int): Int

    /** Deletes the spans beyond the newest [limit] ones. */
    fun trimTotal(limit: Int)

    fun getSpans(screenName: String): List<SpanRecord>?

    fun flush()

    fun clear()
}
