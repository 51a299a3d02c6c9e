package com.instabug.apm.uitrace.handler

import com.instabug.apm.cache.model.UiTrace

/** Told what the UI trace repository does with its traces. */
internal interface TraceCallback {

    fun onClear()

    fun onCacheUpdated(trace: UiTrace)

    fun onHangsStopped()

    fun onTraceDispatched(trace: UiTrace)
}
