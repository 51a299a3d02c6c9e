package com.instabug.apm.uitrace.repo

import com.instabug.apm.cache.model.UiTrace
import com.instabug.apm.uitrace.UiTraceDependencies
import com.instabug.apm.uitrace.model.ScreenTrace
import com.instabug.apm.uitrace.model.UiTraceEvent

/**
 * The UI traces in progress, kept by their screen trace id: created, recorded into, ended or flushed with the
 * screen they end on, given the session id, and cleared.
 */
internal interface TraceRepository {

    fun getOrCreateTrace(screenTraceId: String, traceStartTime: Long): UiTraceDependencies?

    fun endTrace(traceId: String, endTime: ScreenTrace): UiTrace?

    fun clearAll()

    fun flushAll(flushTime: ScreenTrace)

    fun applySessionId(sessionId: String)

    fun stopAllHangs()

    fun applyRecord(traceId: String, event: UiTraceEvent)

    fun createTrace(screenTraceId: String, traceStartTime: Long): UiTraceDependencies?
}
