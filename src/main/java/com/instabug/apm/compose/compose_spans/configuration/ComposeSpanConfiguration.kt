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

    /*
     * The settings' one-letter members, as its preferences implementation `c` names them: the parser `a` sets them
     * from the features response, the spans service `e` reads the feature's availability and sets the SDK's switch.
     */

    /** Sets whether the backend makes the feature available. */
    fun a(value: Boolean)

    /** Whether the backend makes the feature available. */
    fun b(): Boolean

    fun e(value: Boolean)

    /** Sets the most spans kept per session. */
    fun a(value: Int)

    /** Sets the SDK's own switch of the feature. */
    fun b(value: Boolean)

    fun d(value: Boolean)

    fun e(): Boolean

    /** Sets the most spans kept in all. */
    fun b(value: Int)

    fun c(value: Boolean)

    /** Back to the defaults. */
    fun reset()
}
