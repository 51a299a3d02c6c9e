package com.instabug.terminations.cache

import androidx.annotation.WorkerThread
import com.instabug.commons.caching.FileCacheDirectory
import com.instabug.commons.caching.SessionCacheDirectory
import java.io.File

/**
 * A wrapper that invoke [SessionCacheDirectory.getCurrentSessionDirectory]
 * when [getFileDirectory] was called.
 */
internal class SessionFileCacheDirectory(
    private val sessionCacheDirectory: SessionCacheDirectory
) : FileCacheDirectory {

    @WorkerThread
    override fun getFileDirectory(): File? {
        val sessionDir = sessionCacheDirectory.currentSessionDirectory
        return sessionDir?.let { TerminationFileCache().getCacheDirectory(it) }
    }
}
