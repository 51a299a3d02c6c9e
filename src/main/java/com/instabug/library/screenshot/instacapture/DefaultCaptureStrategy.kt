package com.instabug.library.screenshot.instacapture

import android.app.Activity
import com.instabug.library.screenshot.ScreenshotCaptor
import com.instabug.library.screenshot.ScreenshotCaptureHelper

internal object DefaultCaptureStrategy : BaseCaptureStrategy() {

    override fun captureScreenshot(activity: Activity, callback: ScreenshotCaptor.CapturingCallback) {
        ScreenshotCaptureHelper.getInstance().capture(callback)
    }
}
