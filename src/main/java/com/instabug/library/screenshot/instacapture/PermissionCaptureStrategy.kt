package com.instabug.library.screenshot.instacapture

import android.app.Activity
import com.instabug.library.internal.video.RequestPermissionActivityLauncher
import com.instabug.library.screenshot.ScreenshotCaptor

internal object PermissionCaptureStrategy : BaseCaptureStrategy() {

    override fun captureScreenshot(activity: Activity, callback: ScreenshotCaptor.CapturingCallback) {
        RequestPermissionActivityLauncher.start(
            activity,
            false,
            true,
            callback,
        )
    }
}
