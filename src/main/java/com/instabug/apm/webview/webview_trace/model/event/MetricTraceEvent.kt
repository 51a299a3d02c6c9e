package com.instabug.apm.webview.webview_trace.model.event

import com.instabug.apm.model.EventTimeMetricCapture

internal class MetricTraceEvent : BaseTraceEvent {

    val name: String
    val value: Double

    constructor(
        name: String,
        value: Double,
        captures: EventTimeMetricCapture = EventTimeMetricCapture(),
        depth: Int = 0
    ) : super(
        /* type = */ 10,
        /* timeCaptures = */ captures,
        /* sampled = */ false,
        /* reportable = */ false,
        /* depth = */ depth
    ) {
        this.name = name
        this.value = value
    }

    constructor(
        from: MetricTraceEvent,
        sampled: Boolean?
    ) : super(from, sampled) {
        this.name = from.name
        this.value = from.value
    }

    override fun copy(newSampling: Boolean?): MetricTraceEvent {
        return MetricTraceEvent(this, newSampling)
    }
}
