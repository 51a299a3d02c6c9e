package com.instabug.apm.uitrace.util

import com.instabug.apm.cache.model.UiTrace
import java.util.concurrent.TimeUnit

/*
 * Utility class for time-related operations in UI tracing.
 *
 * This class provides methods for converting time units used in UI tracing operations.
 */
class TraceTimeUtils {

    companion object {

        /*
         * Converts microseconds to seconds.
         *
         * @param timing The timing information to convert.
         * @return The duration in seconds.
         */
        @JvmStatic
        fun getDurationSeconds(timing: UiTrace): Long =
            TimeUnit.MICROSECONDS.toSeconds(timing.duration)

        /*
         * Gets the total duration in milliseconds by combining wall time and CPU time.
         *
         * @param timing The timing information to calculate the duration from.
         * @return The total duration in milliseconds.
         */
        @JvmStatic
        fun getDurationMillis(timing: UiTrace): Long {
            val totalMicros = timing.frameDropsDuration + timing.largeFrameDropsDuration
            return TimeUnit.MICROSECONDS.toMillis(totalMicros)
        }
    }
}
