package com.instabug.library.model.v3Session

import com.instabug.library.util.TimeUtils

/**
 * What the v3 session manager reacts to, each stamped (in microseconds) when it happened.
 */
sealed class SessionEvent {

    val timestamp: Long = TimeUtils.currentTimeStampMicroSeconds()

    /**
     * Starts a session (or resumes the current one): the app came to the foreground, or the app started one.
     */
    class BackgroundSessionEvent @JvmOverloads constructor(
        val isUserInitiated: Boolean = false,
        val isAppForegrounded: Boolean = false,
        val isDeferred: Boolean = false
    ) : SessionEvent()

    /**
     * Ends the current session: the app went to the background (or its process ends), or the app stopped it.
     */
    class ForegroundSessionEvent @JvmOverloads constructor(
        val isAppBackgrounded: Boolean = false,
        val isUserInitiated: Boolean = false
    ) : SessionEvent()

    /**
     * The app paused the session.
     */
    class SessionPauseEvent : SessionEvent()

    /**
     * A rating dialog was shown (or not) in the session.
     */
    class RatingDialogEvent(val isShown: Boolean) : SessionEvent()

    override fun toString(): String = javaClass.simpleName
}
