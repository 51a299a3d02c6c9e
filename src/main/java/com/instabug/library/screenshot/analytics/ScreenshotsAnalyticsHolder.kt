package com.instabug.library.screenshot.analytics

/** Holds the screenshots' analytics collected so far; each call gives a copy. */
internal interface ScreenshotsAnalyticsHolder {
    fun getAnalytics(): ScreenshotAnalytics
}
