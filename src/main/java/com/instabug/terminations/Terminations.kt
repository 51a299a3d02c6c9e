package com.instabug.terminations

import com.instabug.terminations.configuration.TerminationsConfiguration

/**
 * The terminations feature's settings as a terminator applies them: whether the backend has terminations on (the
 * past sessions that a terminator reads were captured while reporting ran).
 */
internal class Terminations(private val configuration: TerminationsConfiguration) {

    val isEnabled: Boolean
        get() = configuration.enabledPreference

    object Factory {
        @JvmStatic
        fun create(configuration: TerminationsConfiguration): Terminations = Terminations(configuration)
    }
}
