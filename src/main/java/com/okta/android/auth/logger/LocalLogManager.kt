package com.okta.android.auth.logger

import android.content.Context
import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import timber.log.Timber
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.zip.ZipEntry

/** Keeps the app's log in a local file (from [minPriority] up) and zips it for a bug report. */
class LocalLogManager(
    private val minPriority: Int,
    private val context: Context,
    private val scope: CoroutineScope
) {

    private val mutex = Mutex()
    private val logDir: File get() = File(context.filesDir, LOG_DIR)
    private val logFile: File get() = FileProvider.createFile(logDir, LOG_FILE)

    /** A tree that appends each log line to the file, or null when the folder can't be made. */
    fun fetchFileLogger(): Timber.Tree? {
        if (!logDir.exists() && !logDir.mkdirs()) return null
        return object : Timber.Tree() {
            override fun isLoggable(tag: String?, priority: Int): Boolean = priority >= minPriority

            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
                val line = "${dateFormat.format(Date())} ${priorityChar(priority)}/${tag ?: ""}: $message" +
                    (t?.let { "\n" + Log.getStackTraceString(it) } ?: "") + "\n"
                scope.launch {
                    mutex.withLock {
                        val file = logFile
                        if (file.length() > MAX_LOG_BYTES) {
                            file.renameTo(FileProvider.createFile(logDir, LOG_FILE_OLD))
                        }
                        file.appendText(line)
                    }
                }
            }
        }
    }

    /** The log files zipped into one file of the cache folder. */
    fun retrieveZippedLogs(): File {
        val zipFile = FileProvider.createFile(context.cacheDir, ZIP_FILE)
        FileProvider.createZipOutputStream(zipFile).use { zip ->
            listOf(LOG_FILE_OLD, LOG_FILE)
                .map { FileProvider.createFile(logDir, it) }
                .filter { it.exists() }
                .forEach { file ->
                    zip.putNextEntry(ZipEntry(file.name))
                    file.inputStream().use { it.copyTo(zip) }
                    zip.closeEntry()
                }
        }
        return zipFile
    }

    private fun priorityChar(priority: Int): Char = when (priority) {
        Log.VERBOSE -> 'V'
        Log.DEBUG -> 'D'
        Log.INFO -> 'I'
        Log.WARN -> 'W'
        Log.ERROR -> 'E'
        else -> 'A'
    }

    private companion object {
        const val LOG_DIR = "logs"
        const val LOG_FILE = "app.log"
        const val LOG_FILE_OLD = "app.1.log"
        const val ZIP_FILE = "logs.zip"
        const val MAX_LOG_BYTES = 1024L * 1024
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US)
    }
}
