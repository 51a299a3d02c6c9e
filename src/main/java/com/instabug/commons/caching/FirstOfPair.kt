package com.instabug.commons.caching

import java.io.File

/**
 * Returns the `first` element of a `Pair<File, File?>`.
 */
object FirstOfPair : (Pair<File, File?>) -> File {

    override fun invoke(p1: Pair<File, File?>): File {

        val file = p1.first

        return file

    }
}
