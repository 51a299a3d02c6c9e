package com.instabug.apm.compose.compose_spans

import com.instabug.apm.compose.ComposeEventListener
import com.instabug.apm.compose.compose_spans.model.SpanType
import com.instabug.apm.model.EventTimeMetricCapture

class ComposeSpanListener(
    val handler: ComposeSpanEventHandler
) : ComposeEventListener {

    override fun onCompositionStarted(
        identityHash: Int,
        name: String,
        metrics: EventTimeMetricCapture,
        static: Boolean
    ) {
        handler.handleEvent(
            event = SpanType.FlaggedSpan(
                identityHash = identityHash,
                name = name,
                metrics = metrics,
                static = static
            )
        )
    }

    override fun onCompositionEnded(
        identityHash: Int,
        name: String,
        metrics: EventTimeMetricCapture
    ) {
        handler.handleEvent(
            event = SpanType.StartupSpan(
                identityHash = identityHash,
                name = name,
                metrics = metrics
            )
        )
    }

    override fun onMeasuringAndLayoutStarted(
        identityHash: Int,
        name: String,
        metrics: EventTimeMetricCapture
    ) {
        handler.handleEvent(
            event = SpanType.NavigationSpan(
                identityHash = identityHash,
                name = name,
                metrics = metrics
            )
        )
    }

    override fun onMeasuringAndLayoutEnded(
        identityHash: Int,
        name: String,
        metrics: EventTimeMetricCapture
    ) {
        handler.handleEvent(
            event = SpanType.ScrollSpan(
                identityHash = identityHash,
                name = name,
                metrics = metrics
            )
        )
    }

    override fun onRenderingStarted(
        identityHash: Int,
        name: String,
        metrics: EventTimeMetricCapture
    ) {
        handler.handleEvent(
            event = SpanType.RenderSpan(
                identityHash = identityHash,
                name = name,
                metrics = metrics
            )
        )
    }

    override fun onRenderingEnded(
        identityHash: Int,
        name: String,
        metrics: EventTimeMetricCapture
    ) {
        handler.handleEvent(
            event = SpanType.FrameSpan(
                identityHash = identityHash,
                name = name,
                metrics = metrics
            )
        )
    }

    override fun onDispose(
        identityHash: Int,
        name: String,
        metrics: EventTimeMetricCapture
    ) {
        handler.handleEvent(
            event = SpanType.TapSpan(
                identityHash = identityHash,
                name = name,
                metrics = metrics
            )
        )
    }
}
