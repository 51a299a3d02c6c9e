package com.instabug.apm.webview.webview_trace.model

internal data class WebViewTraceRecord(
    val name: String,
    val startTimeMicro: Long,
    val durationMicros: Long,
    val isCompleted: Boolean,
    val metadata: String?
)
