package com.instabug.library.model.v3Session

/**
 * When a session started: its wall-clock time and its monotonic time, both in microseconds. A start that
 * is deferred (the app not yet in the foreground) has no monotonic time until the session resumes.
 */
data class StartTime(
    val microTimeStamp: Long,
    val monotonicTimeStamp: Long
) {
    fun isUnset(): Boolean = monotonicTimeStamp == UNSET

    fun micros(): Long = microTimeStamp

    fun update(
        microTimeStamp: Long,
        monotonicTimeStamp: Long = monotonicNowMicros()
    ): StartTime = StartTime(microTimeStamp, monotonicTimeStamp)

    companion object {
        const val UNSET = -1L

        fun monotonicNowMicros(): Long = System.nanoTime() / 1000
    }
}
