package com.instabug.apm.v3_session_data_readiness

/** A feature that checks its sessions' data readiness: it registers its readiness checker when it is enabled. */
internal interface ReadinessCallbacks {
    fun runWhenEnabled()
}
