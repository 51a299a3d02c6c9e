package com.instabug.commons.caching

import java.io.File

/**
 * Maps a file to a pair of the file and its paired file, if one is found.
 */
object FileToPairMapper : (File) -> Pair<File, File?> {

    override fun invoke(p1: File): Pair<File, File?> {

        val pair = p1 to CacheFileResolver.Companion.findPairedFile(p1)

        return pair

    }
}
