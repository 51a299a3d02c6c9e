package com.instabug.library.sessionreplay.monitoring

import com.instabug.library.screenshot.analytics.AnalyticsEvent
import com.instabug.library.sessionreplay.model.SessionReplayLog

/** Keeps the running session replay's monitoring state up to date with what the replay records. */
internal interface SessionRecorder {
    fun startSession(sessionId: String)

    fun recordFlags(flags: Int)

    fun recordLog(log: SessionReplayLog, flags: Int)

    fun recordEvents(events: SessionReplayFeatures)

    fun recordThrowable(throwable: Throwable?)

    fun onNewEvent(event: AnalyticsEvent)

    fun shutdown()
}
