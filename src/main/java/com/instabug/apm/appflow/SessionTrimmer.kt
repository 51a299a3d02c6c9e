package com.instabug.apm.appflow

import com.instabug.apm.appflow.configuration.AppFlowConfig
import com.instabug.apm.appflow.handler.AppFlowEventHandler
import com.instabug.apm.cache.model.CachedSession
import com.instabug.apm.cache.model.FragmentSpanSummary
import com.instabug.apm.networking.mapping.sessions.SessionMappingStore
import com.instabug.library.model.common.Session

internal class SessionTrimmer(
    private val sessionHandler: AppFlowEventHandler,
    private val configuration: AppFlowConfig,
) : SessionMappingStore {
    override fun attachSpans(sessionId: String, cachedSession: CachedSession) {
        val originalSessions = sessionHandler.getAttributes(sessionId)
        val trimmedSessions = originalSessions.trimSessions(configuration.maxItems)
        updateSessionCounts(cachedSession.spanSummary, trimmedSessions.size, originalSessions.size)
        cachedSession.sessions = trimmedSessions
    }

    private fun List<Session>.trimSessions(limit: Int): List<Session> = takeIf { it.size > limit }
        ?.sortedWith(sessionComparator())
        ?.take(limit)
        ?: this

    // Order in which sessions are kept when the list exceeds the limit.
    private fun sessionComparator(): Comparator<Session> = compareBy { it.startTimestampMicros }

    private fun updateSessionCounts(spanSummary: FragmentSpanSummary?, trimmedSize: Int, originalSize: Int) {
        spanSummary?.takeIf { trimmedSize < originalSize }
            ?.also { summary ->
                summary.totalCount = originalSize
                summary.droppedCount = originalSize - trimmedSize
            }
    }
}
