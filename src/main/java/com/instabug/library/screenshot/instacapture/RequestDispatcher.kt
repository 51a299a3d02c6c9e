package com.instabug.library.screenshot.instacapture

/** Runs screenshot requests. */
internal interface RequestDispatcher {
    fun dispatch(request: ScreenshotRequest)
}
