package com.instabug.bganr

import android.content.Context

/**
 * Reads the sessions of past runs kept in the crashes cache and gives what they hold as a [ReportSnapshot].
 */
interface SessionLoader {
    fun loadOldSessions(context: Context): ReportSnapshot
}
