package com.instabug.apm.appflow.model

internal class SessionFlowRecord(
    val sessionId: String,
    val startTime: Long,
    val endTime: Long,
    val screenName: String,
    val previousScreen: String?,
    val nextScreen: String?,
    val active: Boolean,
)
