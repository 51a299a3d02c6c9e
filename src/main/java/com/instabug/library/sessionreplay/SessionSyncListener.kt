package com.instabug.library.sessionreplay

/**
 * Told when the sessions were synced: [clear] when the synced sessions may be cleared.
 */
fun interface SessionSyncListener {
    fun syncSessions(clear: Boolean)
}
