package com.instabug.apm.webview.webview_trace.model.event

import com.instabug.apm.model.EventTimeMetricCapture

/**
 * @param [timestamp] the exact timestamp on which the event has occurred
 */
internal class ActivityTraceEvent : BaseTraceEvent, TraceEventState {

    override val timestamp: Long

    override var isActive: Boolean = false

    constructor(
        timestamp: Long,
        captures: EventTimeMetricCapture,
        depth: Int = 0
    ) : super(
        type = 3,
        timeCaptures = captures,
        sampled = true,
        depth = depth
    ) {
        this.timestamp = timestamp
    }

    constructor(
        from: ActivityTraceEvent,
        sampled: Boolean?
    ) : super(from, sampled) {
        this.timestamp = from.timestamp
    }

    override fun copy(newSampling: Boolean?): ActivityTraceEvent {
        return ActivityTraceEvent(this, newSampling)
    }
}
