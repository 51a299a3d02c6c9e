package com.instabug.apm.webview.webview_trace.model.event

import com.instabug.apm.model.EventTimeMetricCapture

internal class ViewTraceEvent : BaseTraceEvent, TraceEventState {

    override val timestamp: Long

    override var isActive: Boolean = false

    constructor(
        timestamp: Long,
        captures: EventTimeMetricCapture,
        depth: Int = 0
    ) : super(
        type = 1,
        timeCaptures = captures,
        sampled = true,
        depth = depth
    ) {
        this.timestamp = timestamp
    }

    constructor(
        from: ViewTraceEvent,
        sampled: Boolean?
    ) : super(from, sampled) {
        this.timestamp = from.timestamp
    }

    override fun copy(newSampling: Boolean?): ViewTraceEvent {
        return ViewTraceEvent(this, newSampling)
    }
}
