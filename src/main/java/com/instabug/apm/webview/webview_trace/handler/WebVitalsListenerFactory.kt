package com.instabug.apm.webview.webview_trace.handler

import com.instabug.library.factory.ParameterizedFactory
import java.util.concurrent.Executor

internal class WebVitalsListenerFactory(
    private val handler: EventSink,
    private val executor: Executor
) : ParameterizedFactory<WebVitalsListenerImpl, Long> {

    override fun create(param: Long): WebVitalsListenerImpl {
        return WebVitalsListenerImpl(param, handler, executor)
    }
}
