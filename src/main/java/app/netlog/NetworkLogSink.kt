package app.netlog

import com.instabug.apm.model.APMNetworkLog

/**
 * An APM network log that a call's timing tracker writes its latency figures into:
 * besides the log's own fields, the monotonic start and end times of the call.
 */
interface NetworkLogSink : APMNetworkLog {
    fun setStartNanoTime(startNanoTime: Long)
    fun setEndNanoTime(endNanoTime: Long)
}
