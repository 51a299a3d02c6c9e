package com.instabug.commons.caching

import java.io.File

/**
 * A feature's cache folder (for example inside the current session's folder).
 */
interface FileCacheDirectory {

    fun getFileDirectory(): File?

    /** Deletes the folder with everything in it. */
    fun deleteFileDir() {
        getFileDirectory()?.deleteRecursively()
    }
}
