package com.instabug.library.model.v3Session

/**
 * A v3 session as the session cache keeps it: when it started, whether it still runs, how long it ran,
 * the event that ended it and whether a rating dialog was shown in it.
 */
data class Session(
    val id: String,
    val startTime: StartTime,
    val isActive: Boolean = true,
    val durationMicros: Long = 0L,
    val endEvent: String? = null,
    val ratingDialogDetected: Boolean = false
) {
    fun withActive(active: Boolean): Session = copy(isActive = active)

    fun withStartTime(startTime: StartTime): Session = copy(startTime = startTime)

    fun withDuration(durationMicros: Long): Session = copy(durationMicros = durationMicros)

    fun withRatingDialogDetected(detected: Boolean): Session = copy(ratingDialogDetected = detected)

    /**
     * The session ended by [event]: no longer active, its duration up to the event.
     */
    fun withEvent(event: SessionEvent): Session = copy(
        isActive = false,
        durationMicros = if (startTime.isUnset()) durationMicros
        else (event.timestamp - startTime.micros()).coerceAtLeast(0L),
        endEvent = event.toString()
    )

    companion object {
        @JvmStatic
        fun create(session: IBGInMemorySession): Session = Session(session.id, session.startTime)
    }
}
