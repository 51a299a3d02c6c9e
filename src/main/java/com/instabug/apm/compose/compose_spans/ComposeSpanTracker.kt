package com.instabug.apm.compose.compose_spans

import com.instabug.apm.compose.compose_spans.configuration.ComposeSpanConfiguration
import com.instabug.apm.compose.compose_spans.handler.ComposeSpanReporter
import com.instabug.apm.compose.compose_spans.model.SpanRecord
import com.instabug.apm.compose.compose_spans.model.SpanTrace
import com.instabug.apm.compose.compose_spans.model.SpanType
import com.instabug.apm.handler.session.SessionHandler
import com.instabug.library.map.Mapper
import com.instabug.library.util.collections.LimitedLinkedHashmap

internal class ComposeSpanTracker(
    val spanReporter: ComposeSpanReporter,
    val sessionHandler: SessionHandler,
    val spanMapper: Mapper<SpanTrace, SpanRecord?>,
    val nameMapper: Mapper<String, String?>,
    val configuration: ComposeSpanConfiguration
) : ComposeSpanEventHandler {
    // Spans in progress, bounded to the 50 most recent keys
    val activeSpans: MutableMap<String, SpanTrace> = LimitedLinkedHashmap(50)

    override fun handleEvent(event: SpanType) {
        val key = buildSpanKey(event)

        when (event) {
            // A new start closes any span still open under the same key
            is SpanType.FlaggedSpan -> {
                endSpan(key)
                startSpan(key, event)
                updateSpan(key, event)
            }

            is SpanType.FrameSpan -> {
                updateSpan(key, event)
                endSpan(key)
            }

            is SpanType.TapSpan -> {
                endSpan(key)
            }

            else -> {
                updateSpan(key, event)
            }
        }
    }

    private fun startSpan(spanKey: String, event: SpanType.FlaggedSpan) {
        val mappedName = nameMapper.map(event.name) ?: return
        activeSpans.put(
            spanKey,
            SpanTrace(
                name = mappedName,
                active = event.static && configuration.isFlaggedCompositionEnabled(),
                startTime = event.metrics.timeStampMicro
            )
        )
    }

    private fun updateSpan(spanKey: String, event: SpanType) {
        val span = activeSpans[spanKey]
        span?.setCapture(event.typeCode, event.metrics)
    }

    private fun endSpan(spanKey: String) {
        removeSpan(spanKey)?.let { reportSpan(it) }
    }

    private fun removeSpan(spanKey: String): SpanTrace? = activeSpans.remove(spanKey)

    private fun reportSpan(span: SpanTrace) {
        val spanRecord = spanMapper.map(span) ?: return
        val sessionId =
            sessionHandler.currentSession?.id
        spanReporter.recordSpan(spanRecord, sessionId)
    }

    private fun buildSpanKey(event: SpanType): String = "${event.identityHash}" + "" + event.name
}
