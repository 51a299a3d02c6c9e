package com.instabug.apm.webview.webview_trace.util

import android.util.DisplayMetrics
import app.integrity.KeySource
import app.integrity.MiscUtil
import com.instabug.apm.di.g
import com.instabug.apm.webview.webview_trace.configuration.WebViewTraceConfiguration
import com.instabug.library.diagnostics.IBGDiagnostics

internal class ViewportChecker(
    private val displayMetricsProvider: g<DisplayMetrics>,
    private val traceConfiguration: WebViewTraceConfiguration,
) {
    fun isAreaAboveThreshold(width: Int, height: Int): Boolean? {
        return try {
            val viewportArea = com.instabug.apm.util.g.a(width.toDouble(), height.toDouble(), displayMetricsProvider.invoke())
            viewportArea > traceConfiguration.getViewportAreaThreshold()
        } catch (e: Exception) {
            IBGDiagnostics.reportNonFatal(e, MiscUtil.decode("", (KeySource.key() xor 0x30b1).toShort()))
            null
        }
    }
}
