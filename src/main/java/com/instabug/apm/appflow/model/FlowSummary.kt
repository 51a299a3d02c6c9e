package com.instabug.apm.appflow.model

internal class FlowSummary(
    val screenName: String,
    val entryTime: Long,
    val startTime: Long,
    val duration: Long?,
    val count: Int,
    val isEnabled: Boolean,
    val label: String?,
    val attributes: Map<*, *>,
)
