package com.instabug.apm.webview.webview_trace.model.event

import com.instabug.apm.model.EventTimeMetricCapture

/**
 * An event with a flag that marks it as a [retained] event.
 * @param [retained] true if this event is retained
 */
internal class FlaggedTraceEvent : BaseTraceEvent {

    val retained: Boolean

    val pinned: Boolean

    constructor(
        retained: Boolean,
        pinned: Boolean,
        captures: EventTimeMetricCapture,
        depth: Int = 0
    ) : super(
        /* type = */ 5,
        /* timeCaptures = */ captures,
        /* sampled = */ false,
        depth = depth
    ) {
        this.retained = retained
        this.pinned = pinned
    }

    constructor(
        from: FlaggedTraceEvent,
        sampled: Boolean?
    ) : super(from, sampled) {
        this.retained = from.retained
        this.pinned = from.pinned
    }

    override val isSampled: Boolean
        get() = super.isSampled || retained // making sure we keep the retained events

    fun isPinned(): Boolean = pinned

    override fun copy(newSampling: Boolean?): FlaggedTraceEvent {
        return FlaggedTraceEvent(this, newSampling)
    }
}
