package com.instabug.library.diagnostics.nonfatals

import com.instabug.library.diagnostics.nonfatals.model.NonFatalEvent

/** The non-fatal events kept for the next diagnostics sync. */
interface NonFatalsManager {
    val events: Collection<NonFatalEvent>?
}
