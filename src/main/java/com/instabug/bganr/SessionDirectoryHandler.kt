package com.instabug.bganr

import java.io.File

/**
 * Prepares the running session's folder in the crashes cache: it leaves the report file that a later run matches
 * an ANR exit of this run to.
 */
internal object SessionDirectoryHandler {

    @JvmStatic
    fun process(sessionDirectory: File) {
        BgAnrFiles.createReportFile(sessionDirectory)
    }
}
