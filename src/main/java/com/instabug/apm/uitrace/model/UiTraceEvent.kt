package com.instabug.apm.uitrace.model

/**
 * A screen's start as a UI trace records it: when the screen changed, its start times, how many views its activity
 * holds, whether it may turn, its orientation, its names, and whether the user defined the trace.
 */
internal data class UiTraceEvent(
    val timestamp: Long,
    val startTimeMicros: Long,
    val startTimestamp: Long,
    val viewCount: Int,
    val isOrientationEnabled: Boolean,
    val orientation: String?,
    val name: String,
    val screenTitle: String,
    val userDefined: Boolean,
)
