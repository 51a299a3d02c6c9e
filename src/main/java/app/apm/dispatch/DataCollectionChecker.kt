package app.apm.dispatch

import com.instabug.apm.model.EventTimeMetricCapture
import okhttp3.Call

/**
 * Receives the stages of an OkHttp call, each (but the start and the cancel) with the time it was captured at.
 */
interface DataCollectionChecker {
    fun callStart(call: Call)
    fun dnsStart(call: Call, capture: EventTimeMetricCapture)
    fun dnsEnd(call: Call, capture: EventTimeMetricCapture)
    fun connectStart(call: Call, capture: EventTimeMetricCapture)
    fun secureConnectStart(call: Call, capture: EventTimeMetricCapture)
    fun connectEnd(call: Call, capture: EventTimeMetricCapture)
    fun connectionAcquired(call: Call, capture: EventTimeMetricCapture)
    fun requestHeadersStart(call: Call, capture: EventTimeMetricCapture)
    fun requestHeadersEnd(call: Call, capture: EventTimeMetricCapture)
    fun requestBodyStart(call: Call, capture: EventTimeMetricCapture)
    fun responseHeadersStart(call: Call, capture: EventTimeMetricCapture)
    fun responseBodyStart(call: Call, capture: EventTimeMetricCapture)
    fun responseBodyEnd(call: Call, capture: EventTimeMetricCapture)
    fun connectionRelease(call: Call, capture: EventTimeMetricCapture)
    fun callFailed(call: Call, capture: EventTimeMetricCapture)
    fun callEnd(call: Call, capture: EventTimeMetricCapture)
    fun callCancel(call: Call)
    fun requestBodyFinished(call: Call, capture: EventTimeMetricCapture)
}
