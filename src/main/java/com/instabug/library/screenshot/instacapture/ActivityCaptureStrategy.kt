package com.instabug.library.screenshot.instacapture

import android.app.Activity
import com.instabug.library.screenshot.ScreenshotCaptor
import com.instabug.library.screenshot.ScreenshotManager

internal object ActivityCaptureStrategy : BaseScreenshotCapturer() {
    override fun doCapture(activity: Activity, capturingCallback: ScreenshotCaptor.CapturingCallback) {
        ScreenshotManager.getInstance().capture(capturingCallback)
    }
}
