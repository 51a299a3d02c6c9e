package com.instabug.library.screenshot.instacapture

import com.instabug.library.instacapture.ActivityReference

internal object CapturerFactory {

    @JvmStatic
    fun createCapturer(request: CaptureRequest): CaptureTask = request.run {
        ScreenshotCapturer(callback, ActivityReference(activity), ScreenshotTaker.getCapturer(captureId), CaptureFactory.create())
    }

}
