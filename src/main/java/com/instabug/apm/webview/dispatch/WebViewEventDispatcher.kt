package com.instabug.apm.webview.dispatch

import com.instabug.apm.webview.webview_trace.handler.TraceListener
import java.util.Collections
import java.util.WeakHashMap

/**
 * Holds the trace listeners of the traced WebViews; the web-view trace manager registers each listener while the
 * feature is on and unregisters them when it goes off. Weakly held, like the manager's own set.
 */
class WebViewEventDispatcher private constructor() {

    private val listeners: MutableSet<TraceListener> =
        Collections.synchronizedSet(Collections.newSetFromMap(WeakHashMap()))

    fun registerListener(listener: TraceListener) {
        listeners.add(listener)
    }

    fun unregisterListener(listener: TraceListener) {
        listeners.remove(listener)
    }

    companion object {
        @JvmStatic
        val instance: WebViewEventDispatcher = WebViewEventDispatcher()
    }
}
