package com.instabug.commons.caching

import java.io.File

/**
 * Given a `(file, pairedFile?)` pair, recursively deletes `file`
 * when it has no paired file.
 */
object DeleteUnpairedFile : (Pair<File, File?>) -> Unit {

    override fun invoke(p1: Pair<File, File?>) {

        if (p1.second == null) {
            p1.first.deleteRecursively()
        }

    }
}
