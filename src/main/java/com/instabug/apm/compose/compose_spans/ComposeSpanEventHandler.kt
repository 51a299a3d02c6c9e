package com.instabug.apm.compose.compose_spans

import com.instabug.apm.compose.compose_spans.model.SpanType

/** Takes the compose span events that the listener turns the composables' phases into. */
interface ComposeSpanEventHandler {
    fun handleEvent(event: SpanType)
}
