package com.instabug.library.sessionV3.sync

/**
 * Sends the kept v3 sessions that its batching filter picks.
 */
interface b {
    fun setBatchingFilter(filter: SessionBatchingFilter)

    fun sync()
}
