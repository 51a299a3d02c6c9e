package com.instabug.apm.webview.webview_trace.model.event

import com.instabug.apm.model.EventTimeMetricCapture

/**
 * An event that presents events that are labeled by a [label]
 * These events are not [sampled][isSampled] by default
 * @param [timestamp] the exact timestamp on which the event has occurred
 * @param [label] describes the label of the current event
 */
internal class LabeledTraceEvent : BaseTraceEvent, TraceEventState {

    override val timestamp: Long
    val label: String?

    override val isActive: Boolean = true

    constructor(
        timestamp: Long,
        label: String?,
        captures: EventTimeMetricCapture,
        sampled: Boolean = false,
        depth: Int = 0
    ) : super(
        type = 0,
        timeCaptures = captures,
        sampled = sampled,
        depth = depth
    ) {
        this.timestamp = timestamp
        this.label = label
    }

    constructor(
        from: LabeledTraceEvent,
        sampled: Boolean?
    ) : super(from, sampled) {
        this.timestamp = from.timestamp
        this.label = from.label
    }

    override fun copy(newSampling: Boolean?): LabeledTraceEvent {
        return LabeledTraceEvent(this, newSampling)
    }
}
