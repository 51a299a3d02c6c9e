package com.instabug.apm.appStateDispacher

import com.instabug.library.core.eventbus.AppStateEvent

/**
 * An app state change as [AppStateDispatcher] hands it to its listeners: the new event and the one before it.
 */
internal data class AppStateSnapshot(
    val nowEvent: AppStateEvent,
    val previousEvent: AppStateEvent?,
)
