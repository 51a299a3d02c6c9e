package com.instabug.commons.caching

import java.io.File

/**
 * Keeps only pairs whose paired file is `null`.
 */
object UnpairedPredicate : (Pair<File, File?>) -> Boolean {

    override fun invoke(p1: Pair<File, File?>): Boolean {

        return p1.second == null

    }
}
