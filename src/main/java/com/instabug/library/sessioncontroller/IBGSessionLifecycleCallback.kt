package com.instabug.library.sessioncontroller

/**
 * The app's callback for the start and stop of a session.
 */
interface IBGSessionLifecycleCallback {
    fun onSessionStart()

    fun onSessionStop()
}
