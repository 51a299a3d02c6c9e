package com.instabug.library.diagnostics.network

import com.instabug.library.networkv2.request.RequestParameter

/** Told how a diagnostics sync ended: the parameters that were sent, or why it failed. */
interface DiagnosticsCallback {
    fun onSuccess(parameters: List<RequestParameter<*>>)

    fun onFailed(throwable: Throwable)
}
