package com.instabug.library.model.v3Session

import com.instabug.library.model.common.Session as CommonSession

/**
 * Whether a v3 session runs now, and which.
 */
sealed class SessionState {

    object InactiveSessionState : SessionState()

    class ActiveSessionState(val session: CommonSession) : SessionState()
}
