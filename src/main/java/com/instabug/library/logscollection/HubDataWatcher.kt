package com.instabug.library.logscollection

/**
 * The [DataWatcher] of the SDK's shared collected data (the hub): once every watcher has consented, it
 * runs the cleansing actions registered with it, and the consents start over.
 */
class HubDataWatcher : DataWatcher {

    private val watchers = mutableMapOf<Int, Boolean>()
    private val cleansers = mutableListOf<() -> Unit>()

    @Synchronized
    fun addCleanser(cleanser: () -> Unit) {
        cleansers += cleanser
    }

    @Synchronized
    override fun addWatcher(watcherId: Int) {
        watchers[watcherId] = false
    }

    @Synchronized
    override fun removeWatcher(watcherId: Int) {
        watchers.remove(watcherId)
        cleanseIfConsented()
    }

    @Synchronized
    override fun consentOnCleansing(watcherId: Int) {
        if (watcherId in watchers) watchers[watcherId] = true
        cleanseIfConsented()
    }

    private fun cleanseIfConsented() {
        if (watchers.values.any { !it }) return
        cleansers.forEach { runCatching(it) }
        watchers.keys.forEach { watchers[it] = false }
    }
}
