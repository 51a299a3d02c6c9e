package com.instabug.commons

import java.io.InputStream

/**
 * One past exit of the process: when it ended (epoch millis), its reason code, its importance at the time, the system's description of it, and
 * the trace that the system kept for it, if any.
 */
data class SpanEntry(
    val timestamp: Long,
    val code: Int,
    val importance: Int,
    val description: String?,
    val traceStream: () -> InputStream?
)
