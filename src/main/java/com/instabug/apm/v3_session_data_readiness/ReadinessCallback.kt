package com.instabug.apm.v3_session_data_readiness

/**
 * Told once a new session's data is found ready.
 */
fun interface ReadinessCallback {
    operator fun invoke()
}
