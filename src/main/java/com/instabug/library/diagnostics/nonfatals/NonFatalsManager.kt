package com.instabug.library.diagnostics.nonfatals

import com.instabug.library.diagnostics.nonfatals.model.NonFatalEvent

/** The non-fatal events kept for the next diagnostics sync. */
interface NonFatalsManager {
    val events: Collection<NonFatalEvent>?

    /** Keeps a non-fatal that the SDK reported (through `IBGDiagnostics`) while non-fatals are on. */
    fun saveNonFatal(throwable: Throwable, message: String?, level: Int)
}
