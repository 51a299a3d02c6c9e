package com.instabug.library.screenshot.analytics

internal sealed class AnalyticsEvent {

    sealed class ScreenshotEvent : AnalyticsEvent() {
        object ScreenshotCaptured : ScreenshotEvent()
        object OnConfigurationChanged : ScreenshotEvent()

        object ScreenshotDropped : ScreenshotEvent()
    }

    class ScreenshotCaptureError(
        val message: String,
        val throwable: Throwable?,
        val isFatal: Boolean,
    ) : AnalyticsEvent()

    object ResetEvent : AnalyticsEvent()

}
