package com.instabug.commons.caching

import com.instabug.library.WatchableSpansCacheDirectory
import java.io.File

/**
 * A folder under [baseDirectory] with one sub-folder per session (named by [currentSessionId]'s ids). The
 * current one is made on demand; the others are old. Once every watcher has consented, the old sessions'
 * folders are deleted (and the consents start over).
 */
class WatchedSessionsDirectory(
    private val baseDirectory: () -> File?,
    private val currentSessionId: () -> String?
) : SessionCacheDirectory, WatchableSpansCacheDirectory {

    private val watchers = mutableMapOf<Int, Boolean>()

    override fun getCurrentSessionDirectory(): File? {
        val base = baseDirectory() ?: return null
        val id = currentSessionId() ?: return null
        return File(base, id).also { it.mkdirs() }
    }

    override fun getCurrentSpanDirectory(): File? = getCurrentSessionDirectory()

    override fun getOldSessionsDirectories(): List<File> {
        val current = currentSessionId()
        return baseDirectory()?.listFiles()
            ?.filter { it.isDirectory && it.name != current }
            .orEmpty()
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
        getOldSessionsDirectories().forEach { it.deleteRecursively() }
        watchers.keys.forEach { watchers[it] = false }
    }
}
