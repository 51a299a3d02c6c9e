package com.instabug.library.diagnostics.network

import com.instabug.library.networkv2.RequestResponse
import com.instabug.library.networkv2.request.Request
import com.instabug.library.networkv2.request.RequestParameter

class DiagnosticsRequestCallbacks(
    @JvmField val listener: DiagnosticsCallback?,
    @JvmField val parameters: List<RequestParameter<*>>
) : Request.Callbacks<RequestResponse?, Throwable> {

    override fun onSucceeded(response: RequestResponse?) =
        notifySuccess(response)

    override fun onFailed(throwable: Throwable) =
        notifyFailure(throwable)

    fun notifySuccess(response: RequestResponse?) {
        listener?.onSuccess(parameters)
    }

    fun notifyFailure(throwable: Throwable) {
        listener?.onFailed(throwable)
    }
}
