package com.instabug.apm.v3_session_data_readiness

/**
 * The readiness of one session's data while [SessionDataReadinessProvider] asks its listeners: not ready until a
 * listener calls [notifyReady].
 */
class ReadinessState {
    var isReady: Boolean = false
        private set

    fun notifyReady() {
        isReady = true
    }
}
