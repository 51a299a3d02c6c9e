package com.instabug.library.sessionV3.manager

import com.instabug.library.model.common.Session
import com.instabug.library.model.v3Session.SessionState

/**
 * Keeps the v3 session state that the session manager sets, and the session running in it.
 */
interface SessionStateListener {
    fun getSession(): Session?

    fun setState(newState: SessionState)
}
