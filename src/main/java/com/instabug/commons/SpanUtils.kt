package com.instabug.commons

import android.app.ActivityManager
import android.app.ApplicationExitInfo
import java.io.File

/** Checks on past exits, as the background ANR handling reads them. */
object SpanUtils {

    /** An exit that ended in an ANR. */
    @JvmStatic
    fun isRelevant(entry: SpanEntry): Boolean = entry.code == ApplicationExitInfo.REASON_ANR

    /** An ANR in the foreground: the foreground detector reports those itself. */
    @JvmStatic
    fun isIgnored(entry: SpanEntry): Boolean =
        entry.importance <= ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND

    /** Whether the session's incident file was written before the exit, in the run that ended with it. */
    @JvmStatic
    fun matches(entry: SpanEntry, fileProvider: () -> File): Boolean {
        val file = fileProvider()
        return file.exists() && file.lastModified() <= entry.timestamp
    }
}
