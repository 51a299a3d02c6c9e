package com.instabug.apm.webview.webview_trace.flow

import com.instabug.apm.webview.webview_trace.model.event.BaseTraceEvent

internal class CompositeFlow(private val flows: List<EventFlow>) : EventFlow {
    override fun isMatched(): Boolean = flows.isNotEmpty() && flows.any { it.isMatched() }

    override fun accept(event: BaseTraceEvent): Boolean = flows.all { it.accept(event) }

    override fun findMatch(): BaseTraceEvent? =
        flows.firstOrNull { it.findMatch() != null }?.findMatch()
}
