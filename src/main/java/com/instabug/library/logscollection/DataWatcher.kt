package com.instabug.library.logscollection

/**
 * Data kept for features (each a watcher, by its id) that may still need it: the old data is dropped only
 * once every watcher has consented.
 */
interface DataWatcher {
    fun addWatcher(watcherId: Int)

    fun removeWatcher(watcherId: Int)

    fun consentOnCleansing(watcherId: Int)
}
