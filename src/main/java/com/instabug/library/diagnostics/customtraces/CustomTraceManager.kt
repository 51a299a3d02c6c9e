package com.instabug.library.diagnostics.customtraces

import com.instabug.library.diagnostics.customtraces.model.IBGCustomTrace

/** The custom traces kept for the next diagnostics sync. */
interface CustomTraceManager {
    fun getAllTraces(): List<IBGCustomTrace>?

    /** Drops the kept traces of this name (a kind that the settings no longer allow). */
    fun removeTraces(name: String)

    fun clearCache()
}
