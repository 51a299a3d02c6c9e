package com.instabug.apm.compose.compose_spans.configuration

/**
 * The compose spans feature's settings as the span JSON mapper reads them.
 */
interface ComposeSpanConfiguration {
    /** Whether compose spans are collected; the mapper adds each span's phase values only then. */
    val isEnabled: Boolean

    /** The most spans kept per session. */
    val maxSpansPerScreen: Int

    /** The most spans kept in all. */
    val maxTotalSpans: Int

    /** Whether a composition flagged as static starts an active span. */
    fun isFlaggedCompositionEnabled(): Boolean
}
