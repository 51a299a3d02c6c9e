package com.instabug.library.sessionV3.manager

import com.instabug.library.core.eventbus.coreeventbus.IBGCoreEventPublisher
import com.instabug.library.core.eventbus.coreeventbus.IBGSdkCoreEvent
import com.instabug.library.model.common.Session
import com.instabug.library.model.v3Session.SessionState

/**
 * A singleton object that manages the current state of the Instabug SDK session.
 * It tracks whether a session is currently active or inactive and provides a method to update the state.
 */
object V3SessionStateManager : SessionStateListener {

    @Volatile
    private var currentState: SessionState? = null

    /**
     * Retrieves the current active session;
     *
     * @return the active [Session], or null if there is no active session.
     */
    override fun getSession(): Session? = synchronized(this) {
        (currentState as? SessionState.ActiveSessionState)?.session
    }

    /**
     * Updates the current session state to the given [SessionState].
     * Also posts an event to notify other components.
     *
     * @param newState The new session state to set.
     */
    override fun setState(newState: SessionState) = synchronized(this) {
        currentState = newState
        dispatchStateEvent(newState)
    }

    private fun postSessionStarted() {
        IBGCoreEventPublisher.post(IBGSdkCoreEvent.V3Session.V3SessionStarted)
    }

    private fun postSessionFinished() {
        IBGCoreEventPublisher.post(IBGSdkCoreEvent.V3Session.V3SessionFinished)
    }

    private fun dispatchStateEvent(newState: SessionState) {
        when (newState) {
            is SessionState.ActiveSessionState -> {
                postSessionStarted()
            }

            SessionState.InactiveSessionState -> {
                postSessionFinished()
            }

            else -> {
                // do nothing
            }
        }
    }
}
