package com.instabug.apm.v3_session_data_readiness

/**
 * A listener of [SessionDataReadinessProvider]: given each asked session's [ReadinessState], it marks the
 * sessions whose data it holds as ready, and tells whether it has found such data.
 */
interface ReadinessChecker {
    fun processReadySessions(readySessions: Map<String, ReadinessState>)
    fun isDataReady(): Boolean
}
