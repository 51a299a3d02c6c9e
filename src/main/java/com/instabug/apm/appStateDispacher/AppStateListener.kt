package com.instabug.apm.appStateDispacher

/**
 * A listener of [AppStateDispatcher], told of each app state change.
 */
internal interface AppStateListener {
    fun onAppStateChanged(appStateSnapshot: AppStateSnapshot)
}
