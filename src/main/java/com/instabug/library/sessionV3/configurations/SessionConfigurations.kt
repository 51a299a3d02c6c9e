package com.instabug.library.sessionV3.configurations

/**
 * The v3 sessions' settings: whether v3 sessions run, and whether (and how often, in milliseconds) the
 * running session's duration is stored while it runs.
 */
interface SessionConfigurations {
    val isEnabled: Boolean
    val isPeriodic: Boolean
    val delay: Long
}
