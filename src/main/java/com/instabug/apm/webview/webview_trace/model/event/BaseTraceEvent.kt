package com.instabug.apm.webview.webview_trace.model.event

import com.instabug.apm.model.EventTimeMetricCapture

/**
 * The base trace event holds primary and most common properties across all events
 * @param [type] an integer value that describes the type of the trace event
 * @param [timeCaptures] an instance of [EventTimeMetricCapture] that captures the time at which the event was originated
 * @param [sampled] a flag which reports whether this event is explicitly [sampled][isSampled] for reporting, or not
 * @param [reportable] a flag which reports whether this event is reportable
 * @param [depth] presents the number of [copy] operations that had happened on this event instance
 */
open class BaseTraceEvent(
    val type: Int,
    val timeCaptures: EventTimeMetricCapture,
    val sampled: Boolean = false,
    val reportable: Boolean = true,
    val depth: Int = 0
) {

    /**
     * Creates a copy of [from] one [depth] level deeper,
     * taking the new [sampled] flag if provided
     */
    constructor(
        from: BaseTraceEvent,
        sampled: Boolean?
    ) : this(
        from.type,
        from.timeCaptures,
        sampled ?: from.sampled,
        from.reportable,
        from.depth.inc()
    )

    /**
     * Reports whether this event is explicitly sampled for reporting, or not
     */
    open val isSampled: Boolean
        get() = sampled

    fun isReportable(): Boolean = reportable

    val capture: EventTimeMetricCapture
        get() = timeCaptures

    /** A copy of this event marked with the [sampled] flag (the flows keep their matched event so). */
    fun toPinned(sampled: Boolean): BaseTraceEvent = copy(sampled)

    /**
     * Returns a copy of this event
     * If the [newSampling] flag is provided, the new event is marked with the new sampling
     */
    open fun copy(newSampling: Boolean?): BaseTraceEvent {
        return BaseTraceEvent(
            type = type,
            timeCaptures = timeCaptures,
            sampled = newSampling ?: sampled,
            reportable = reportable,
            depth = depth.inc()
        )
    }
}
