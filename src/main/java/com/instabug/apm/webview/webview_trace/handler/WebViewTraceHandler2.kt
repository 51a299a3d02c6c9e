package com.instabug.apm.webview.webview_trace.handler

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import com.instabug.apm.model.EventTimeMetricCapture
import com.instabug.apm.webview.vital.WebVitalsBridge
import com.instabug.apm.webview.vital.WebVitalsListener
import com.instabug.apm.webview.webview_trace.model.event.ActivityTraceEvent
import com.instabug.apm.webview.webview_trace.model.event.BaseTraceEvent
import com.instabug.apm.webview.webview_trace.model.event.FlaggedTraceEvent
import com.instabug.apm.webview.webview_trace.model.event.LabeledTraceEvent
import com.instabug.apm.webview.webview_trace.model.event.SessionTraceEvent
import com.instabug.apm.webview.webview_trace.model.event.ToggleTraceEvent
import com.instabug.apm.webview.webview_trace.model.event.ViewTraceEvent
import com.instabug.apm.webview.webview_trace.util.TraceConfig
import com.instabug.apm.webview.webview_trace.util.ViewportChecker
import com.instabug.library.diagnostics.IBGDiagnostics
import com.instabug.library.factory.ParameterizedFactory
import java.util.concurrent.Executor
import app.integrity.___7
import app.integrity.u13a5_

internal class WebViewTraceHandler2(
    private val timestamp: Long,
    private val eventSink: EventSink,
    private val traceTimer: ViewportChecker,
    private val vitalMonitor: WebVitalsBridge,
    private val factory: ParameterizedFactory<WebVitalsListener, Long>,
    private val executor: Executor,
    private val backgroundExecutor: Executor,
    private val config: TraceConfig
) : TraceListener {

    private var captured = false

    private fun createFlagEvent(enabled: Boolean): ToggleTraceEvent = ToggleTraceEvent(enabled)

    override fun scheduleFlush() {
        executor.execute {
            eventSink.finishTrace(timestamp)
        }
    }

    private fun trackViewVisibility(eventTime: Long, view: WebView?) {
        view
            ?.takeIf { isWindowElapsed(eventTime) }
            ?.takeIf { captured }
            ?.let { target ->
                scheduleVitalCapture(
                    target,
                    factory.create(eventTime) as WebVitalsListener
                )
            }
    }

    private fun sendEvent(eventTime: Long, event: BaseTraceEvent) =
        eventSink.onEvent(eventTime, event)

    private fun scheduleVisibilityCheck(view: WebView) =
        backgroundExecutor.execute {
            updateViewVisibility(view)
        }

    private fun hasNonZeroSize(view: WebView): Boolean =
        view.width != 0 && view.height != 0

    private fun updateVisibilityState(view: WebView?, eventTime: Long) {
        runCatching {
            view?.takeIf { isOutsideWindow(eventTime) }
                ?.takeIf { hasNonZeroSize(it) }
                ?.let { targetView ->
                    measureViewArea(targetView)?.let { isVisible ->
                        createFlagEvent(isVisible)?.also { event ->
                            sendEvent(eventTime, event)
                        }
                    }
                }
        }.exceptionOrNull()?.let {
            IBGDiagnostics.reportNonFatal(it, u13a5_.ל("", (___7.ח() xor 0xffffbc3e.toInt()).toShort()))
        }
    }

    private fun scheduleVitalCapture(view: WebView, listener: WebVitalsListener) =
        backgroundExecutor.execute {
            captureVital(view, listener)
        }

    private fun isOutsideWindow(eventTime: Long): Boolean =
        eventSink.isTraceOpen(eventTime).not()

    private fun measureViewArea(view: WebView): Boolean? =
        traceTimer.isAreaAboveThreshold(view.width, view.height)

    private fun isWindowElapsed(eventTime: Long): Boolean =
        eventSink.isTraceReady(eventTime)

    private fun updateViewVisibility(view: WebView) {
        captured = vitalMonitor.registerJsInterface(view)
    }

    private fun captureVital(view: WebView, listener: WebVitalsListener) {
        vitalMonitor.startMonitoring(view, listener)
    }

    override fun onNavigationGesture(
        time: Long,
        view: WebView?,
        request: WebResourceRequest?,
        isTimerEnabled: Boolean,
        captureMethod: EventTimeMetricCapture
    ) {
        sendEvent(
            time,
            FlaggedTraceEvent(
                request?.hasGesture() ?: false,
                isTimerEnabled,
                captureMethod
            )
        )
    }

    override fun onPageLoadStarted(
        eventTime: Long,
        view: WebView?,
        request: WebResourceRequest?,
        captureMethod: EventTimeMetricCapture
    ) {
        updateVisibilityState(view, eventTime)
        sendEvent(eventTime, BaseTraceEvent(4, captureMethod))
    }

    override fun onUrlRequest(
        eventTime: Long,
        view: WebView,
        requestUrl: String?,
        requestHeaders: Map<*, *>?,
        captureMethod: EventTimeMetricCapture
    ) {
        sendPageEvent(eventTime, view, requestUrl, captureMethod)
    }

    override fun onResourceData(
        eventTime: Long,
        view: WebView,
        url: String?,
        json: ByteArray?,
        captureMethod: EventTimeMetricCapture
    ) {
        sendEvent(eventTime, ViewTraceEvent(timestamp, captureMethod))
    }

    override fun onPageCommitted(
        eventTime: Long,
        view: WebView,
        captureMethod: EventTimeMetricCapture
    ) {
        sendEvent(eventTime, ActivityTraceEvent(timestamp, captureMethod))
    }

    override fun onUrlUpdate(
        eventTime: Long,
        view: WebView,
        url: String?,
        captureMethod: EventTimeMetricCapture
    ) {
        sendPageEvent(eventTime, view, url, captureMethod)
    }

    override fun onUrlLoaded(
        eventTime: Long,
        view: WebView?,
        url: String?,
        captureMethod: EventTimeMetricCapture
    ) {
        updateVisibilityState(view, eventTime)
        sendEvent(eventTime, BaseTraceEvent(7, captureMethod))
        trackViewVisibility(eventTime, view)
    }

    override fun onFaviconReceived(
        eventTime: Long,
        view: WebView?,
        faviconUrl: String?,
        bitmap: Bitmap?,
        captureMethod: EventTimeMetricCapture
    ) {
        updateVisibilityState(view, eventTime)
        sendEvent(eventTime, BaseTraceEvent(6, captureMethod))
    }

    private fun sendPageEvent(
        eventTime: Long,
        view: WebView,
        url: String?,
        captureMethod: EventTimeMetricCapture
    ) {
        sendEvent(eventTime, LabeledTraceEvent(timestamp, config(url), captureMethod))
        updateVisibilityState(view, eventTime)
        scheduleVisibilityCheck(view)
    }

    override fun onReceivedHttpError(
        eventTime: Long,
        view: WebView?,
        request: WebResourceRequest?,
        errorResponse: WebResourceResponse?,
        captureMethod: EventTimeMetricCapture
    ) {
        updateVisibilityState(view, eventTime)
        sendEvent(eventTime, BaseTraceEvent(9, captureMethod))
    }

    override fun onReceivedError(
        eventTime: Long,
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?,
        captureMethod: EventTimeMetricCapture
    ) {
        updateVisibilityState(view, eventTime)
        sendEvent(eventTime, BaseTraceEvent(8, captureMethod))
    }

    override fun onPageFinished(
        eventTime: Long,
        view: WebView,
        captureMethod: EventTimeMetricCapture
    ) {
        sendEvent(eventTime, SessionTraceEvent(timestamp, captureMethod))
    }
}
