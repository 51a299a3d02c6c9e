package com.instabug.bganr

import com.instabug.commons.logging.logVerbose
import java.io.File

/**
 * Logger that logs a file name from a pair and returns Unit.
 */
internal object FileNameLogger : (Pair<File, *>) -> Unit {
    override fun invoke(p1: Pair<File, *>) {
        val name = p1.first.name
        logVerbose("" + name)
    }
}
