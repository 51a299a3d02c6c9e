package app.netlog

import com.instabug.apm.model.DefaultAPMNetworkLog

/**
 * The APM network log of one call, with the monotonic start and end times that the call's timing tracker sets.
 */
class ApmNetworkLoggerImp : DefaultAPMNetworkLog(), NetworkLogSink {
    private var startNanoTime: Long = 0L
    private var endNanoTime: Long = 0L

    override fun setStartNanoTime(startNanoTime: Long) {
        this.startNanoTime = startNanoTime
    }

    override fun setEndNanoTime(endNanoTime: Long) {
        this.endNanoTime = endNanoTime
    }
}
