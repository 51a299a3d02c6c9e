package com.instabug.fatalhangs.sync

/**
 * Sends the stored fatal hangs to the backend. The one-letter interface `b` of the syncer is this one.
 */
internal interface FatalHangSyncStore {
    fun sync()
}
