package com.instabug.apm.model

/**
 * An app flow event reported through the API: its [payload] (a flow's name, or a flow's attribute label) and the
 * time it was captured.
 */
class AppEvent<T>(
    val payload: T,
    val timing: EventTimeMetricCapture,
)
