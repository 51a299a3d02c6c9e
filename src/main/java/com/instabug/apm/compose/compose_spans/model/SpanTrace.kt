package com.instabug.apm.compose.compose_spans.model

import com.instabug.apm.model.EventTimeMetricCapture

/**
 * Span state holding six capture slots.
 */
class SpanTrace(
    val name: String,
    val active: Boolean,
    val startTime: Long,
) {
    val captures = arrayOfNulls<EventTimeMetricCapture>(6)

    // Indexes outside the capture slots are ignored
    fun setCapture(index: Int, capture: EventTimeMetricCapture) {
        if (index in captures.indices) {
            captures[index] = capture
        }
    }

    fun hasAllCaptures(): Boolean = captures.none { it == null }
}
