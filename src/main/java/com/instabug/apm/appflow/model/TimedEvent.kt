package com.instabug.apm.appflow.model

internal class TimedEvent(
    val timestampMillis: Long,
    val name: String,
    val value: String,
)
