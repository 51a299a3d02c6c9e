package com.instabug.apm.uitrace

import com.instabug.apm.di.Provider
import com.instabug.apm.webview.webview_trace.configuration.WebViewTraceConfiguration
import com.instabug.apm.webview.webview_trace.handler.TraceListener
import com.instabug.apm.webview.webview_trace.manager.WebViewTraceApi
import com.instabug.library.factory.ParameterizedFactory

/**
 * Creates a [TraceListener] for WebView capture when the feature is enabled.
 *
 * The handler is registered with [WebViewTraceApi] via [WebViewTraceApi.attach].
 * Returns `null` when the feature-flag is off or if the underlying factory produces no value.
 */
class WebViewHandlerFactory(
    private val handlerFactory: ParameterizedFactory<TraceListener, Long>,
    private val webViewConfigProvider: Provider<*>,
    private val webViewManagerProvider: Provider<*>,
) : ParameterizedFactory<TraceListener?, Any?> {

    fun createWebViewHandler(timestamp: Long): TraceListener? {
        val factory = handlerFactory.takeIf {
            val config = webViewConfigProvider.invoke() as WebViewTraceConfiguration?
            config?.enabled == true
        }
        return factory?.create(timestamp)?.also { handler ->
            (webViewManagerProvider.invoke() as WebViewTraceApi?)?.addTrace(handler)
        }
    }

    override fun create(param: Any?): TraceListener? {
        return createWebViewHandler((param as Number).toLong())
    }
}
