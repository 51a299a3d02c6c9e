package com.instabug.library.screenshot.analytics

import com.instabug.library.core.eventbus.eventpublisher.Subscriber
import com.instabug.library.util.InstabugSDKLogger

/**
 * Listens to different events and aggregate the result into [ScreenshotAnalytics] data class.
 */
internal class CommonAnalyticsCollector : ScreenshotsAnalyticsHolder,
    Subscriber<AnalyticsEvent> {

    @JvmField
    var screenshotAnalytics = ScreenshotAnalytics()

    override fun onNewEvent(event: AnalyticsEvent) {
        when (event) {
            is AnalyticsEvent.ScreenshotCaptureError -> screenshotAnalytics.onScreenshotCaptureError(
                event
            )
            is AnalyticsEvent.ScreenshotEvent.ScreenshotCaptured -> screenshotAnalytics.onScreenShotSuccessfullyCaptured()
            is AnalyticsEvent.ScreenshotEvent.ScreenshotDropped -> screenshotAnalytics.onScreenShotDropped()
            is AnalyticsEvent.ResetEvent -> screenshotAnalytics = ScreenshotAnalytics()
            else -> {
                InstabugSDKLogger.v("", "")
            }
        }
    }

    /**
     * Return the current instance of analytics by creating a copy
     */
    override fun getAnalytics(): ScreenshotAnalytics = screenshotAnalytics.copy()
}
