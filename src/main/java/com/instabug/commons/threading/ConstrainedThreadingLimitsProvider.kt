package com.instabug.commons.threading

import com.instabug.library.util.LimitConstraintApplier

/**
 * The threading limits, halved on low-end devices by [constraintApplier].
 */
class ConstrainedThreadingLimitsProvider(
    private val constraintApplier: LimitConstraintApplier
) : ThreadingLimitsProvider {

    override fun getThreadsLimit(): Int = constraintApplier.applyConstraints(THREADS_LIMIT)

    override fun getStackTraceElementsLimit(): Int = constraintApplier.applyConstraints(FRAMES_LIMIT)

    override fun provideLimit(): Int = getStackTraceElementsLimit()

    override fun provideThreadLimit(): Int = getThreadsLimit()

    override fun provideStackLinesLimit(): Int = getStackTraceElementsLimit()

    override fun getThroughputCapacity(): Int = constraintApplier.applyConstraints(THROUGHPUT_CAPACITY)

    override fun getThresholdDurationMs(): Int = THRESHOLD_DURATION_MS

    private companion object {
        const val THREADS_LIMIT = 200
        const val FRAMES_LIMIT = 100
        const val THROUGHPUT_CAPACITY = 1024 * 1024
        const val THRESHOLD_DURATION_MS = 5000
    }
}
