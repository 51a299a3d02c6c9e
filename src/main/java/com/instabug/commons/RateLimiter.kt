package com.instabug.commons

import android.content.Context
import com.instabug.commons.threading.ThreadsSnapshot

/**
 * Takes the thread dump of a crash as it happens (its report and threads JSON) and processes it into a report.
 */
internal interface RateLimiter {
    fun process(threadDump: ThreadsSnapshot, context: Context?)
}
