package com.instabug.library.sessionV3.cache

import com.instabug.library.model.v3Session.Session

/**
 * Keeps the v3 sessions: the last one, each under a row id.
 */
interface SessionCacheManager {
    fun queryLastSession(): Session?

    fun querySessions(): List<Session>

    /**
     * Stores [session] (replacing the stored one of the same id) and returns its row id.
     */
    fun insertOrUpdate(session: Session): Long

    fun clearAll()

    fun updateRatingDialogDetection(isShown: Boolean, sessionId: String?)

    fun updateSessionDuration(sessionId: String, duration: Long)
}
