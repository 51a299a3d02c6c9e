package com.instabug.apm.uitrace.model

/**
 * A screen as a UI trace sees it at one moment: its activity's name, the activity's class name, the screen's
 * orientation and the time.
 */
data class ScreenTrace(
    val name: String,
    val className: String,
    val orientation: String?,
    val timestamp: Long,
)
