package com.instabug.library.screenshot.instacapture

import android.app.Activity
import com.instabug.library.screenshot.ScreenshotCaptor

/** A request for taking a screenshot of [activity]. */
internal class CaptureRequest(
    val requestId: Int,
    val activity: Activity,
    val callback: ScreenshotCaptor.CapturingCallback
)
