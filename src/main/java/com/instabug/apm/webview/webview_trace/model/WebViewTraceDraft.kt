package com.instabug.apm.webview.webview_trace.model

import com.instabug.apm.model.EventTimeMetricCapture

internal data class WebViewTraceDraft(
    val traceId: Long,
    var url: String? = null,
    val startCapture: EventTimeMetricCapture? = null,
    var endCapture: EventTimeMetricCapture? = null,
    var completed: Boolean? = null,
    var metadata: MutableMap<String, String>? = null
) {
    fun hasCompleted() = completed != null

    fun isComplete() = url != null && startCapture != null &&
            endCapture != null && completed != null
}
