package com.instabug.apm.webview.webview_trace.model.event

import com.instabug.apm.model.EventTimeMetricCapture

internal class SessionTraceEvent : BaseTraceEvent, TraceEventState {

    /**
     * The exact timestamp on which the event has occurred
     */
    override val timestamp: Long

    override var isActive: Boolean = false

    constructor(
        timestamp: Long,
        captures: EventTimeMetricCapture,
        depth: Int = 0
    ) : super(
        type = 2,
        timeCaptures = captures,
        sampled = true,
        depth = depth
    ) {
        this.timestamp = timestamp
    }

    constructor(
        from: SessionTraceEvent,
        sampled: Boolean?
    ) : super(from, sampled) {
        this.timestamp = from.timestamp
    }

    override fun copy(newSampling: Boolean?): SessionTraceEvent {
        return SessionTraceEvent(this, newSampling)
    }
}
