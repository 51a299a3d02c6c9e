package com.google.android.gms.internal.amapi

class EnvironmentResumeState(val service: DevicePolicyEnvironmentClient) {
    var firstValue: Any? = null
    var result: Any? = null
    var resumeFlags: Int = 0

    suspend fun invokeSuspend(value: Any?): Any? {
        result = value
        // Sign bit marks the call as a resumption.
        resumeFlags = resumeFlags or Int.MIN_VALUE
        return service.runInstallFlow(null, null, null)
    }
}
