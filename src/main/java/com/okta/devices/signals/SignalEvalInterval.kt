package com.okta.devices.signals

/**
 * How often the signals are evaluated in the background, in seconds; an interval of 0 or less leaves the
 * evaluation off.
 */
internal data class SignalEvalInterval(val interval: Long = 0L) {
    val enabled: Boolean
        get() = interval > 0L
}
