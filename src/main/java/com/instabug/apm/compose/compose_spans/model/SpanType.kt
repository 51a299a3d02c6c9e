package com.instabug.apm.compose.compose_spans.model

import com.instabug.apm.model.EventTimeMetricCapture

/**
 * Compose span kinds; each subtype passes its own fixed [maxCaptures] value.
 */
sealed class SpanType(val typeCode: Int, val name: String, val maxCaptures: Int, val capture: EventTimeMetricCapture) {
    class StartupSpan(
        typeCode: Int,
        name: String,
        capture: EventTimeMetricCapture,
    ) : SpanType(typeCode, name, 1, capture)

    class FlaggedSpan(
        typeCode: Int,
        name: String,
        capture: EventTimeMetricCapture,
        val active: Boolean,
    ) : SpanType(typeCode, name, 0, capture)

    class TapSpan(
        typeCode: Int,
        name: String,
        capture: EventTimeMetricCapture,
    ) : SpanType(typeCode, name, 2, capture)

    class ScrollSpan(
        typeCode: Int,
        name: String,
        capture: EventTimeMetricCapture,
    ) : SpanType(typeCode, name, 3, capture)

    class RenderSpan(
        typeCode: Int,
        name: String,
        capture: EventTimeMetricCapture,
    ) : SpanType(typeCode, name, 4, capture)

    class NavigationSpan(
        typeCode: Int,
        name: String,
        capture: EventTimeMetricCapture,
    ) : SpanType(typeCode, name, 5, capture)

    class FrameSpan(
        typeCode: Int,
        name: String,
        capture: EventTimeMetricCapture,
    ) : SpanType(typeCode, name, 6, capture)
}
