package com.instabug.library.apmokhttplogger.model

import com.instabug.apm.networkinterception.APMNetworkLogWrapper

internal class NetworkLogImpl(
    private val store: NetworkLog = TimedNetworkLog()
) : APMNetworkLogWrapper(store), NetworkLog {
    override fun setRequestSize(requestSize: Long) = store.setRequestSize(requestSize)

    override fun setResponseSize(responseSize: Long) = store.setResponseSize(responseSize)

    override fun updateStartNanos(nanos: Long) = store.updateStartNanos(nanos)

    override fun updateEndNanos(nanos: Long) = store.updateEndNanos(nanos)
}
