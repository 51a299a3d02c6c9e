package com.instabug.library.diagnostics.nonfatals

import com.instabug.library.diagnostics.nonfatals.model.NonFatalEvent

/**
 * Keeps the non-fatal events for the process (the locator may make this manager again, so they are kept beside
 * it). No file records one yet: the SDK's non-fatal reports go to its log.
 */
internal class NonFatalsManagerImpl : NonFatalsManager {
    override val events: Collection<NonFatalEvent>
        get() = synchronized(stored) { stored.toList() }

    private companion object {
        val stored = mutableListOf<NonFatalEvent>()
    }
}
