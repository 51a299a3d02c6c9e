package com.instabug.terminations

import android.content.Context

/**
 * Finds the app's terminations: the sessions of past runs that ended while the app was in the foreground.
 * While the app runs, [onForeground] and [onBackground] mark the running session; [consume] reads the past
 * sessions, keeps a termination incident for each that ended in the foreground, and gives them.
 */
internal interface Terminator {

    fun onForeground()

    fun onBackground()

    fun consume(context: Context): List<com.instabug.terminations.model.TerminationIncident>
}
