package app.netlog

import com.instabug.apm.networkinterception.APMNetworkLogWrapper

/**
 * APM network log wrapper that forwards body sizes to a [NetworkLogSink].
 */
class ApmNetworkLogDelegate(private val delegate :  NetworkLogSink = ApmNetworkLoggerImp()) : APMNetworkLogWrapper(delegate), NetworkLogSink {
    override fun setRequestBodySize(requestBodySize: Long) {
        delegate.setRequestBodySize(requestBodySize)
    }

    override fun setResponseBodySize(responseBodySize: Long) {
        delegate.setResponseBodySize(responseBodySize)
    }

    override fun setStartNanoTime(startNanoTime: Long) = delegate.setStartNanoTime(startNanoTime)

    override fun setEndNanoTime(endNanoTime: Long) = delegate.setEndNanoTime(endNanoTime)
}
