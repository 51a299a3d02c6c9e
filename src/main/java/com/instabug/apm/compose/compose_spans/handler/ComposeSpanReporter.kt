package com.instabug.apm.compose.compose_spans.handler

import com.instabug.apm.compose.compose_spans.model.SpanRecord

/**
 * Records the compose spans of the sessions and hands them out per screen.
 */
internal interface ComposeSpanReporter {
    /** Stores [span] under the session [sessionId]; a span without a session is dropped. */
    fun recordSpan(span: SpanRecord, sessionId: String?)

    /** The spans stored under [screenName]. */
    fun getSpans(screenName: String): List<SpanRecord>

    fun flush()

    /** Drops the stored spans and the sessions' span counts. */
    fun clear()
}
