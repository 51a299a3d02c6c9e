package com.instabug.commons.caching

import java.io.File

/**
 * The files of a session folder in the crashes cache.
 */
object CrashesCacheDir {

    /** The session's start-time file: the index file whose name is the session's start time. */
    @JvmStatic
    fun getStartTimeFile(sessionDirectory: File): File? = CacheFileResolver.CacheFileIndex.find(sessionDirectory)
}
