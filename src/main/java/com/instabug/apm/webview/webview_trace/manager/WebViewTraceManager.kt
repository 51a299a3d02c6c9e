package com.instabug.apm.webview.webview_trace.manager

import com.instabug.apm.configuration.ApmConfiguration
import com.instabug.apm.di.Provider
import com.instabug.apm.logger.internal.InternalLogger
import com.instabug.apm.webview.dispatch.WebViewEventDispatcher
import com.instabug.apm.webview.webview_trace.configuration.WebViewTraceConfiguration
import com.instabug.apm.webview.webview_trace.handler.TraceListener
import com.instabug.apm.webview.webview_trace.handler.WebViewTraceEventHandler
import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.Executor

internal class WebViewTraceManager(
    private val traceConfig: WebViewTraceConfiguration,
    private val apmConfig: ApmConfiguration,
    private val handlerProvider: Provider<WebViewTraceEventHandler?>,
    private val loggerProvider: Provider<InternalLogger>,
    private val executor: Executor,
) : WebViewTraceApi {

    /**
     * Weak-key set of the registered trace listeners.
     */
    private val traces: MutableSet<TraceListener> =
        Collections.synchronizedSet(
            Collections.newSetFromMap(WeakHashMap()),
        )

    override fun setEnabled(enabled: Boolean) {
        executor.execute {
            // Shared message for the two feature-availability checks below
            val featureDisabledMessage = ""
            when {
                !apmConfig.isApmEnabled() ->
                    loggerProvider().log("")
                !apmConfig.isNetworkingEnabledServerSide() ->
                    loggerProvider().log("")
                !apmConfig.isReleased() ->
                    loggerProvider().log("")
                !apmConfig.isWebViewTraceConfigReceivedFromServer() ->
                    loggerProvider().log(featureDisabledMessage)
                !traceConfig.isTraceEnabled() ->
                    loggerProvider().log(featureDisabledMessage)
                else -> applyEnabled(enabled)
            }
        }
    }

    override fun addTrace(traceApi: TraceListener) {
        executor.execute {
            if (traceConfig.enabled) {
                WebViewEventDispatcher.instance.registerListener(traceApi)
                traces.add(traceApi)
            }
        }
    }

    override fun removeTrace(traceApi: TraceListener) {
        executor.execute {
            WebViewEventDispatcher.instance.unregisterListener(traceApi)
            traces.remove(traceApi)
        }
    }

    override fun clearTraces() {
        executor.execute { clearIfDisabled() }
    }

    private fun clearIfDisabled() {
        if (!traceConfig.enabled) {
            handlerProvider()?.onDisabled()
            traces.forEach { WebViewEventDispatcher.instance.unregisterListener(it) }
            traces.clear()
        }
    }

    private fun applyEnabled(enabled: Boolean) {
        traceConfig.setTraceEnabled(enabled)
        clearIfDisabled()
    }
}
