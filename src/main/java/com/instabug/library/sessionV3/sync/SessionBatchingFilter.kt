package com.instabug.library.sessionV3.sync

import com.instabug.library.model.v3Session.Session

/**
 * Picks, of the kept v3 sessions, the ones that a sync sends.
 */
fun interface SessionBatchingFilter {
    fun filter(sessions: List<Session>): List<Session>
}

/**
 * Sends every kept session as it is (after a crash: the process ends, so nothing waits to complete).
 */
val noneFilter: SessionBatchingFilter = SessionBatchingFilter { it }
