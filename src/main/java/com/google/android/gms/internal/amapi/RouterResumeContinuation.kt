package com.google.android.gms.internal.amapi

class RouterResumeContinuation(val owner: com.google.android.gms.internal.amapi.SuspendingRouter) {
    var result: Any? = null
    var resumeFlags: Int = 0

    suspend fun invokeSuspend(value: Any?): Any? {
        result = value
        // Sign bit marks the call as a resumption.
        resumeFlags = resumeFlags or Int.MIN_VALUE
        return owner.loadAndRoute(null, null)
    }
}
