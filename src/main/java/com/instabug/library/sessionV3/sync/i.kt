package com.instabug.library.sessionV3.sync

import com.instabug.library.model.v3Session.Session
import com.instabug.library.sessionV3.cache.SessionCacheManager

/**
 * Aligns a sync to complete sessions: the session that still runs (the cache's last, while active) waits
 * for its end.
 */
class i(private val cacheManager: SessionCacheManager) : SessionBatchingFilter {
    override fun filter(sessions: List<Session>): List<Session> {
        val running = cacheManager.queryLastSession()?.takeIf { it.isActive }?.id
        return sessions.filter { it.id != running && !it.isActive }
    }
}
