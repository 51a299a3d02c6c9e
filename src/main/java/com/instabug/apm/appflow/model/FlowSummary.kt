package com.instabug.apm.appflow.model

internal class FlowSummary(
    val screenName: String,
    val entryTime: Long,
    val startTime: Long,
    val endTime: Long?,
    val count: Int,
    val enabled: Boolean,
    val label: String?,
    val attributes: Map<*, *>,
) {
    /**
     * Returns the duration between [endTime] and [startTime],
     * or null if [endTime] is null or before [startTime].
     */
    val duration: Long?
        get() = endTime
            ?.takeIf { it >= startTime }
            ?.let { it - startTime }
}
