package com.instabug.apm.webview.vital

/**
 * Receives the web vitals that a WebView page reports.
 */
interface WebVitalsListener {
    /** Cumulative layout shift. */
    fun onCls(value: Double)

    /** Largest contentful paint. */
    fun onLCP(value: Double)

    /** First input delay. */
    fun onFid(value: Double)
}
