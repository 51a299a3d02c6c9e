package com.instabug.library.sessionV3.cache

import com.instabug.library.model.v3Session.Session

/**
 * The v3 sessions kept in memory, in the order they were first stored, each under its row id.
 */
object SessionCacheManagerImpl : SessionCacheManager {

    private class Entry(val rowId: Long, val session: Session)

    private val sessions = LinkedHashMap<String, Entry>()
    private var nextRowId = 1L

    @Synchronized
    override fun queryLastSession(): Session? = sessions.values.lastOrNull()?.session

    @Synchronized
    override fun querySessions(): List<Session> = sessions.values.map { it.session }

    @Synchronized
    override fun insertOrUpdate(session: Session): Long {
        val rowId = sessions[session.id]?.rowId ?: nextRowId++
        sessions[session.id] = Entry(rowId, session)
        return rowId
    }

    @Synchronized
    override fun clearAll() {
        sessions.clear()
    }

    @Synchronized
    override fun updateRatingDialogDetection(isShown: Boolean, sessionId: String?) {
        val entry = sessionId?.let { sessions[it] } ?: return
        sessions[sessionId] = Entry(entry.rowId, entry.session.withRatingDialogDetected(isShown))
    }

    @Synchronized
    override fun updateSessionDuration(sessionId: String, duration: Long) {
        val entry = sessions[sessionId] ?: return
        sessions[sessionId] = Entry(entry.rowId, entry.session.withDuration(duration))
    }
}
