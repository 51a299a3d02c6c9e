package com.instabug.apm.webview.webview_trace.model.event

import com.instabug.apm.model.EventTimeMetricCapture

internal class ToggleTraceEvent : BaseTraceEvent {

    val enabled: Boolean

    constructor(
        enabled: Boolean,
        captures: EventTimeMetricCapture = EventTimeMetricCapture(),
        depth: Int = 0
    ) : super(
        type = 11,
        timeCaptures = captures,
        sampled = false,
        reportable = false,
        depth = depth
    ) {
        this.enabled = enabled
    }

    constructor(
        from: ToggleTraceEvent,
        sampled: Boolean?
    ) : super(from, sampled) {
        this.enabled = from.enabled
    }

    override fun copy(newSampling: Boolean?): ToggleTraceEvent {
        return ToggleTraceEvent(this, newSampling)
    }
}
