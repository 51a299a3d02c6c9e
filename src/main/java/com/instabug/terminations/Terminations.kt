package com.instabug.terminations

import com.instabug.terminations.configuration.TerminationsConfiguration

/**
 * The terminations feature's settings as a terminator applies them: whether terminations are reported now.
 */
internal class Terminations(private val configuration: TerminationsConfiguration) {

    val isEnabled: Boolean
        get() = configuration.isEnabled()

    object Factory {
        @JvmStatic
        fun create(configuration: TerminationsConfiguration): Terminations = Terminations(configuration)
    }
}
