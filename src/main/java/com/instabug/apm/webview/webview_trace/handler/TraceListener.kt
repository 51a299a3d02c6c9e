package com.instabug.apm.webview.webview_trace.handler

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import com.instabug.apm.model.EventTimeMetricCapture

interface TraceListener {

    fun scheduleFlush()

    fun onNavigationGesture(
        time: Long,
        view: WebView?,
        request: WebResourceRequest?,
        isTimerEnabled: Boolean,
        captureMethod: EventTimeMetricCapture
    )

    fun onPageLoadStarted(eventTime: Long, view: WebView?, request: WebResourceRequest?, captureMethod: EventTimeMetricCapture)

    fun onUrlRequest(
        eventTime: Long,
        view: WebView,
        requestUrl: String?,
        requestHeaders: Map<*, *>?,
        captureMethod: EventTimeMetricCapture
    )

    fun onResourceData(eventTime: Long, view: WebView, url: String?, json: ByteArray?, captureMethod: EventTimeMetricCapture)

    fun onPageCommitted(eventTime: Long, view: WebView, captureMethod: EventTimeMetricCapture)

    fun onUrlUpdate(eventTime: Long, view: WebView, url: String?, captureMethod: EventTimeMetricCapture)

    fun onUrlLoaded(eventTime: Long, view: WebView?, url: String?, captureMethod: EventTimeMetricCapture)

    fun onFaviconReceived(
        eventTime: Long,
        view: WebView?,
        faviconUrl: String?,
        bitmap: Bitmap?,
        captureMethod: EventTimeMetricCapture
    )

    fun onReceivedHttpError(
        eventTime: Long,
        view: WebView?,
        request: WebResourceRequest?,
        errorResponse: WebResourceResponse?,
        captureMethod: EventTimeMetricCapture
    )

    fun onReceivedError(
        eventTime: Long,
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?,
        captureMethod: EventTimeMetricCapture
    )

    fun onPageFinished(eventTime: Long, view: WebView, captureMethod: EventTimeMetricCapture)
}
