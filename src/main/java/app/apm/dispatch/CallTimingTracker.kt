package app.apm.dispatch

import app.apm.registry.NetworkLogRegistry
import app.netlog.NetworkLogSink
import com.instabug.apm.model.EventTimeMetricCapture
import com.instabug.library.map.Mapper
import okhttp3.Call
import java.util.WeakHashMap

/**
 * Accumulates EventTimeMetricCapture at each stage of OkHttp's Call lifecycle.
 * Each call tracks up to 16 stages in a fixed array.
 *
 * Each call's capture array is locked on the call object.
 */
class CallTimingTracker(
    private val executor: (Runnable) -> Unit,
    private val mapper: Mapper<Array<EventTimeMetricCapture?>, String>,
    val callStore: NetworkLogRegistry
) : DataCollectionChecker {

    val capturesByCall: MutableMap<Call, Array<EventTimeMetricCapture?>> = WeakHashMap()

    override fun callStart(call: Call) {
        executor(FlushCallTask(this, call))
    }

    override fun dnsStart(call: Call, capture: EventTimeMetricCapture) {
        executor(Stage12Task(this, call, capture))
    }

    override fun dnsEnd(call: Call, capture: EventTimeMetricCapture) {
        executor(Stage2Task(this, call, capture))
    }

    override fun connectStart(call: Call, capture: EventTimeMetricCapture) {
        executor(Stage1Task(this, call, capture))
    }

    override fun secureConnectStart(call: Call, capture: EventTimeMetricCapture) {
        executor(Stage10Task(this, call, capture))
    }

    override fun connectEnd(call: Call, capture: EventTimeMetricCapture) {
        executor(CaptureRetryTask(this, call, capture))
    }

    override fun connectionAcquired(call: Call, capture: EventTimeMetricCapture) {
        executor(Stage7Task(this, call, capture))
    }

    override fun requestHeadersStart(call: Call, capture: EventTimeMetricCapture) {
        executor(Stage9Task(this, call, capture))
    }

    override fun requestHeadersEnd(call: Call, capture: EventTimeMetricCapture) {
        executor(Stage15Task(this, call, capture))
    }

    override fun requestBodyStart(call: Call, capture: EventTimeMetricCapture) {
        executor(Stage13Task(this, call, capture))
    }

    override fun responseHeadersStart(call: Call, capture: EventTimeMetricCapture) {
        executor(DispatchCaptureCallTask(this, call, capture))
    }

    override fun responseBodyStart(call: Call, capture: EventTimeMetricCapture) {
        executor(CaptureUploadTask(this, call, capture))
    }

    override fun responseBodyEnd(call: Call, capture: EventTimeMetricCapture) {
        executor(Stage6Task(this, call, capture))
    }

    override fun connectionRelease(call: Call, capture: EventTimeMetricCapture) {
        executor(CaptureFlushTask(this, call, capture))
    }

    override fun callFailed(call: Call, capture: EventTimeMetricCapture) {
        executor(Stage8Task(this, call, capture))
    }

    override fun callEnd(call: Call, capture: EventTimeMetricCapture) {
        executor(Stage3Task(this, call, capture))
    }

    override fun callCancel(call: Call) {
        executor(DispatchCallTask(this, call))
    }

    override fun requestBodyFinished(call: Call, capture: EventTimeMetricCapture) {
        executor(Stage14Task(this, call, capture))
    }

    // -------- inner helpers executed inside dispatcher task --------

    fun resetCaptures(call: Call) {
        val capturesArray = arrayOfNulls<EventTimeMetricCapture>(TOTAL_TIMING_METRICS)
        for (i in 0 until TOTAL_TIMING_METRICS) {
            capturesArray[i] = null
        }
        capturesByCall[call] = capturesArray
    }

    fun putCaptureAt(call: Call, stage: Int, capture: EventTimeMetricCapture): Array<EventTimeMetricCapture?>? {
        synchronized(call) {
            findCaptures(call)?.let { captures ->
                // drop this stage and all later ones if this stage was already recorded
                clearFromIndex(captures, stage, call)
                captures[stage] = capture
                return captures
            }
            return null
        }
    }

    private fun putCaptureIfAbsent(
        call: Call,
        stage: Int,
        capture: EventTimeMetricCapture
    ): Array<EventTimeMetricCapture?>? {
        synchronized(call) {
            findCaptures(call)?.let { captures ->
                if (captures[stage] == null) {
                    captures[stage] = capture
                }
                return captures
            }
            return null
        }
    }

    fun putCaptureAtLast(call: Call, capture: EventTimeMetricCapture): Array<EventTimeMetricCapture?>? =
        putCaptureIfAbsent(call, 15, capture)

    fun putCaptureAtFirst(call: Call, capture: EventTimeMetricCapture): Array<EventTimeMetricCapture?>? =
        putCaptureIfAbsent(call, 0, capture)

    private fun clearFromIndex(captures: Array<EventTimeMetricCapture?>, index: Int, call: Call) {
        synchronized(call) {
            if (captures[index] != null) {
                for (i in index until TOTAL_TIMING_METRICS) {
                    captures[i] = null
                }
            }
        }
    }

    private fun findCaptures(call: Call): Array<EventTimeMetricCapture?>? = capturesByCall[call]

    fun finishCall(call: Call): Array<EventTimeMetricCapture?>? {
        synchronized(call) {
            // apply latency span values onto the existing NetworkLogSink instance
            callStore.getNetworkLog(call)?.let { logSink ->
                applyLatency(logSink, call)
            }
            callStore.release(call)
            return capturesByCall.remove(call)
        }
    }

    private fun applyLatency(sink: NetworkLogSink, call: Call) {
        synchronized(call) {
            findCaptures(call)?.let { captures ->
                // start comes from the first stage, end is the latest nanoTime of all stages
                sink.setStartTime(captures[0]?.timeStampMicro ?: 0L)
                sink.setStartNanoTime(captures[0]?.nanoTime ?: 0L)
                var endTime = captures.firstOrNull()?.nanoTime ?: 0L
                for (i in 1 until captures.size) {
                    val t = captures[i]?.nanoTime ?: 0L
                    if (endTime < t) {
                        endTime = t
                    }
                }
                sink.setEndNanoTime(endTime)
                sink.setLatencySpansJsonString(mapper.map(captures))
            }
        }
    }

    companion object {
        private const val TOTAL_TIMING_METRICS = 16

        /** [putCaptureAt] on [tracker], for the tasks that hold the tracker as their executor. */
        fun putCaptureAt(tracker: CallTimingTracker, call: Call, stage: Int, capture: EventTimeMetricCapture) =
            tracker.putCaptureAt(call, stage, capture)
    }
}
