package com.instabug.library.model.v3Session

import java.util.UUID

/**
 * The v3 session that runs now, as the session manager holds it in memory.
 */
data class IBGInMemorySession(
    val id: String,
    val startTime: StartTime
) {
    companion object {
        @JvmStatic
        fun create(event: SessionEvent.BackgroundSessionEvent): IBGInMemorySession = IBGInMemorySession(
            id = UUID.randomUUID().toString(),
            startTime = StartTime(event.timestamp, StartTime.monotonicNowMicros())
        )
    }
}
