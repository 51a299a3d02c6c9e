package com.instabug.bganr

import java.io.File

/**
 * The background ANR files of a session folder: the report file that the session's run left (the exit's trace is
 * copied into it once an ANR exit matches the session) and, once matched, the trace file. No file shows their
 * names: each is the member's name.
 */
internal object BgAnrFiles {

    private const val reportFile = "reportFile"
    private const val stateFile = "stateFile"

    /** The session's report file, or null if its run left none. */
    @JvmStatic
    fun reportFileFor(sessionDirectory: File): File? =
        File(sessionDirectory, reportFile).takeIf { it.exists() }

    /** The matched trace of the session, or null if none matched. */
    @JvmStatic
    fun stateFileFor(sessionDirectory: File): File? =
        File(sessionDirectory, stateFile).takeIf { it.exists() }

    /** Leaves the report file in the running session's folder, for an exit of this run to be matched to. */
    @JvmStatic
    fun createReportFile(sessionDirectory: File): File =
        File(sessionDirectory, reportFile).also { file ->
            if (!file.exists()) {
                sessionDirectory.mkdirs()
                file.createNewFile()
            }
        }
}
