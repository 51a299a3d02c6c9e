package com.instabug.library.sessionV3.ratingDialogDetection

/**
 * change in the properties must be in sync with the [KeyboardSessionMapper]'s `map` method
 */
data class KeyboardSession(val startedAt: Long, val endedAt: Long, val duration: Long?)
