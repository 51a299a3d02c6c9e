package com.instabug.library.diagnostics.customtraces.model

/**
 * A custom trace the app timed: its name, when it started and ended (or its duration), whether it started
 * or ended with the app in the background, and its attributes.
 */
data class IBGCustomTrace @JvmOverloads constructor(
    val id: Long = -1L,
    val name: String = "",
    val startTime: Long = 0L,
    val endTime: Long = -1L,
    val duration: Long = if (endTime >= 0L) endTime - startTime else -1L,
    val startedInBG: Boolean = false,
    val endedInBG: Boolean = false,
    val attributes: HashMap<String, Any?> = hashMapOf()
)
