package app.netlog

import netlog.NetworkLogDelegate

/**
 * An APM network log (the one a call cache hands out) that a call's timing tracker writes its latency figures into:
 * besides the log's own fields, the monotonic start and end times of the call.
 */
interface NetworkLogSink : NetworkLogDelegate {
    fun setStartNanoTime(startNanoTime: Long)
    fun setEndNanoTime(endNanoTime: Long)
}
