package com.instabug.library.screenshot.instacapture

import com.instabug.library.settings.SettingsManager

internal class CaptureStrategyFactory {

    private val isMediaProjectionEnabled get() = SettingsManager.getInstance().isScreenshotByMediaProjectionEnabled

    // Returns null when media projection capturing is disabled or the type is unknown.
    fun getCapturer(screenshotHelperType: Int): ScreenshotCapturer? {
        return this.takeIf {
            isMediaProjectionEnabled
        }?.getStrategy(screenshotHelperType)
    }

    private fun getStrategy(type: Int): BaseScreenshotCapturer? {
        return when (type) {
            0 -> PermissionCaptureStrategy
            1 -> ActivityCaptureStrategy
            else -> null
        }
    }
}
