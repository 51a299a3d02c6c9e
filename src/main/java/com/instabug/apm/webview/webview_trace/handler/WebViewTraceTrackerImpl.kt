package com.instabug.apm.webview.webview_trace.handler

import com.instabug.apm.di.Provider
import com.instabug.apm.webview.webview_trace.configuration.WebViewTraceConfiguration
import com.instabug.apm.webview.webview_trace.model.WebViewTraceDraft
import com.instabug.apm.webview.webview_trace.model.WebViewTraceRecord
import com.instabug.apm.webview.webview_trace.model.event.BaseTraceEvent
import com.instabug.apm.webview.webview_trace.model.event.TraceEventState
import com.instabug.library.map.Mapper

internal class WebViewTraceTrackerImpl(
    private val configuration: WebViewTraceConfiguration,
    private val eventHandler: WebViewTraceEventHandler,
    private val stateFactory: Provider<WebViewTraceSession?>,
    private val mapper: Mapper<WebViewTraceDraft, WebViewTraceRecord?>,
    private val states: MutableMap<Long, WebViewTraceSession>,
) : EventSink {

    override fun onEvent(traceId: Long, event: BaseTraceEvent) {
        if (!checkEnabled()) return
        if (event.depth >= 5) return

        if (event.isSampled) {
            finishState(states, traceId);
        }

        if (event is TraceEventState) {
            if (event.isStart()) ensureState(states, traceId)
        }

        dispatchEvent(states, traceId, event);
    }

    override fun isTraceReady(traceId: Long): Boolean {
        return states[traceId]?.isReady() ?: false
    }

    override fun isTraceOpen(traceId: Long): Boolean {
        return states[traceId]?.isComplete() ?: true
    }

    override fun finishTrace(traceId: Long) {
        if (!checkEnabled()) return

        states.entries.filter { it.value.trace?.traceId == traceId }
            .map { it.key }
            .forEach {
                finishState(states, it);
            }
    }

    private fun checkEnabled(): Boolean {
        if (configuration.enabled) return true

        states.clear()
        return false
    }

    private fun ensureState(
        states: MutableMap<Long, WebViewTraceSession>,
        traceId: Long
    ) {
        if (traceId in states) return
        stateFactory()?.let { states[traceId] = it }
    }

    private fun dispatchEvent(
        states: Map<Long, WebViewTraceSession>,
        traceId: Long,
        event: BaseTraceEvent
    ) {
        states[traceId]?.processEvent(event)?.let { nextEvent -> onEvent(traceId, nextEvent) };
    }

    private fun finishState(
        states: MutableMap<Long, WebViewTraceSession>,
        traceId: Long
    ) {
        states[traceId]?.trace
            ?.takeIf { it.isComplete() }
            ?.takeIf { shouldReport(it) }
            ?.let { mapTrace(it) }
            ?.let { reportTrace(it) }

        states.remove(traceId);
    }

    private fun shouldReport(trace: WebViewTraceDraft) =
        configuration.alwaysReport() || trace.completed == true

    private fun mapTrace(trace: WebViewTraceDraft) = mapper.map(trace)?.let { it to trace.traceId }

    private fun reportTrace(pair: Pair<WebViewTraceRecord, Long>) {
        eventHandler.recordTrace(pair.first, pair.second)
    }
}
