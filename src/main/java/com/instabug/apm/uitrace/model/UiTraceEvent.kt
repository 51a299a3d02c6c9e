package com.instabug.apm.uitrace.model

/**
 * A screen's start as a UI trace records it: when it started (the trace's start time, and the capture's time stamp
 * and micro time), the device's battery level, power save mode and the screen's orientation, its names, and whether
 * the user defined the trace.
 */
internal data class UiTraceEvent(
    val timestamp: Long,
    val timeStampMicro: Long,
    val microTime: Long,
    val batteryLevel: Int,
    val powerSaveMode: Boolean?,
    val orientation: String?,
    val name: String,
    val screenTitle: String,
    val userDefined: Boolean,
)
