package com.instabug.library.sessionV3.manager

/**
 * The v3 sessions' stored settings: whether they run, their timeout, and the time that the timeout counts
 * from.
 */
interface SessionV3ConfigContract {
    fun setSessionEnabled(isEnabled: Boolean)

    fun setSessionTimeout(seconds: Int)

    fun canStartSession(timestampMicro: Long): Boolean

    fun setSessionStartTime(timestampMicro: Long)

    /**
     * A session ended at [timestampMicro]: the timeout before the next one counts from then.
     */
    fun onSessionEnded(timestampMicro: Long) = setSessionStartTime(timestampMicro)
}
