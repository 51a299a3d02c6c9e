package com.instabug.apm.webview.webview_trace.model.event

/**
 * A trace event that carries the time it happened at and whether it opens (is active in) a trace.
 */
internal interface TraceEventState {
    val timestamp: Long
    val isActive: Boolean

    /** Whether this event starts a trace. */
    fun isStart(): Boolean = isActive
}
