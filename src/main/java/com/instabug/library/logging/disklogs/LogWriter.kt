package com.instabug.library.logging.disklogs

/** Writes the buffered log lines to the log files, and clears them. */
interface LogWriter {
    fun write(encrypt: Boolean, logs: StringBuilder)

    fun clear()
}
