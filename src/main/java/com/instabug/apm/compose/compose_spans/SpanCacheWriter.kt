package com.instabug.apm.compose.compose_spans

import com.instabug.apm.cache.model.CachedSession
import com.instabug.apm.compose.compose_spans.handler.ComposeSpanReporter
import com.instabug.apm.networking.mapping.sessions.SessionMappingStore

/**
 * Attaches the compose spans of a session to its cached model.
 */
internal class SpanCacheWriter(private val handler: ComposeSpanReporter) : SessionMappingStore {
    override fun attachSpans(sessionId: String, session: CachedSession) {
        val spans = handler.getSpans(sessionId)
        session.distributionSpans = spans
    }
}
