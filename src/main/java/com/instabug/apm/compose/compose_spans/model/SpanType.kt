package com.instabug.apm.compose.compose_spans.model

import com.instabug.apm.model.EventTimeMetricCapture

/**
 * Compose span kinds; each subtype passes its own fixed [typeCode] value.
 */
sealed class SpanType(val identityHash: Int, val name: String, val typeCode: Int, val metrics: EventTimeMetricCapture) {
    class StartupSpan(
        identityHash: Int,
        name: String,
        metrics: EventTimeMetricCapture,
    ) : SpanType(identityHash, name, 1, metrics)

    class FlaggedSpan(
        identityHash: Int,
        name: String,
        metrics: EventTimeMetricCapture,
        val static: Boolean,
    ) : SpanType(identityHash, name, 0, metrics)

    class TapSpan(
        identityHash: Int,
        name: String,
        metrics: EventTimeMetricCapture,
    ) : SpanType(identityHash, name, 2, metrics)

    class ScrollSpan(
        identityHash: Int,
        name: String,
        metrics: EventTimeMetricCapture,
    ) : SpanType(identityHash, name, 3, metrics)

    class RenderSpan(
        identityHash: Int,
        name: String,
        metrics: EventTimeMetricCapture,
    ) : SpanType(identityHash, name, 4, metrics)

    class NavigationSpan(
        identityHash: Int,
        name: String,
        metrics: EventTimeMetricCapture,
    ) : SpanType(identityHash, name, 5, metrics)

    class FrameSpan(
        identityHash: Int,
        name: String,
        metrics: EventTimeMetricCapture,
    ) : SpanType(identityHash, name, 6, metrics)
}
