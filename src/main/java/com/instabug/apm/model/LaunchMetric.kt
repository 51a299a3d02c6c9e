package com.instabug.apm.model

/**
 * One step of an app launch: when it started (wall clock and monotonic, microseconds), when it ended (monotonic,
 * microseconds; 0 while open) and the screen it belongs to.
 */
class LaunchMetric @JvmOverloads constructor(
    var timeStampMicros: Long = 0L,
    var monotonicTimeMicros: Long = 0L,
    var endTime: Long = 0L,
    var screenName: String? = null
)
