package com.instabug.apm.uitrace.handler

import com.instabug.apm.uitrace.UiTraceDependencies
import com.instabug.apm.uitrace.model.ScreenTrace
import com.instabug.apm.uitrace.model.UiTraceEvent

/** Applies the repository's steps to a UI trace and its listeners: a recorded event, its end, its release. */
internal interface TraceHandler {

    fun release(dependencies: UiTraceDependencies)

    fun record(dependencies: UiTraceDependencies, event: UiTraceEvent)

    fun handle(dependencies: UiTraceDependencies, endTrace: ScreenTrace)
}
