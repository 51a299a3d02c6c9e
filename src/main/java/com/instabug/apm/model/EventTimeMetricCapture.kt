package com.instabug.apm.model

import java.util.concurrent.TimeUnit

open class EventTimeMetricCapture {
    val timeStampMillis: Long = System.currentTimeMillis()
    val nanoTime: Long = System.nanoTime()
    val timeStampMicro: Long
        get() = TimeUnit.MILLISECONDS.toMicros(timeStampMillis)
    val microTime: Long
        get() = TimeUnit.NANOSECONDS.toMicros(nanoTime)

    /** The time from [start] to this capture, in microseconds. */
    fun getDurationMicroStartingFrom(start: EventTimeMetricCapture): Long = microTime - start.microTime

    /** The time from [start] to this capture, in milliseconds. */
    fun getDurationMillisStartingFrom(start: EventTimeMetricCapture): Long =
        TimeUnit.NANOSECONDS.toMillis(nanoTime - start.nanoTime)
}
