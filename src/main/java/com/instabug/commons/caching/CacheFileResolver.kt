package com.instabug.commons.caching

import java.io.File

/**
 * Finds a cache file: [sourceProvider] gives the value (a folder, a session id, ...) that [fileSelector]
 * turns into the file.
 */
class CacheFileResolver(
    private val sourceProvider: () -> Any?,
    private val fileSelector: (Any?) -> File?
) {
    /** A session folder's index file: the one whose name is the session's start time. */
    object CacheFileIndex {
        fun find(directory: File): File? =
            directory.listFiles()?.firstOrNull { it.isFile && it.name.toLongOrNull() != null }
    }

    companion object {
        fun getSourceProvider(cache: CacheFileResolver): () -> Any? = cache.sourceProvider

        fun getFileSelector(cache: CacheFileResolver): (Any?) -> File? = cache.fileSelector

        /** The file beside [file] with the same name less its extension (its paired file), if any. */
        fun findPairedFile(file: File): File? =
            file.parentFile?.listFiles()?.firstOrNull {
                it != file && it.nameWithoutExtension == file.nameWithoutExtension
            }
    }
}
