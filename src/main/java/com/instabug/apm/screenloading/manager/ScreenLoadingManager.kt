package com.instabug.apm.screenloading.manager

import com.instabug.apm.model.EventTimeMetricCapture

/**
 * Runs the screen loading measurement: starts and stops tracking with the settings, takes the screens and the
 * loading times that are reported to it.
 */
interface ScreenLoadingManager {

    fun startScreenLoading()

    fun reportScreenLoading(screenClass: Class<*>?, timestamps: EventTimeMetricCapture?)

    fun reportMetric(achievedAtMillis: Long?, startedAtMillis: Long?)

    fun reportScreenLoadingTimes(
        timestampOfRenderRequestMillis: Long?,
        durationOfRenderRequestMillis: Long?,
        timestampRenderCompletedMillis: Long?
    )

    fun stopScreenLoading()

    fun endScreenLoading()

    fun startTracking()

    fun cancelScreenLoading()
}
