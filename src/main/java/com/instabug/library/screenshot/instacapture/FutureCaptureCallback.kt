package com.instabug.library.screenshot.instacapture

import android.graphics.Bitmap
import com.instabug.library.core.InstabugCore
import com.instabug.library.screenshot.ScreenshotCaptor
import com.instabug.library.util.InstabugSDKLogger
import com.instabug.library.util.extenstions.constructErrorMessage
import java.util.concurrent.Future

/**
 * Callback for asynchronous capture that uses [CapturedRect]
 */
internal class FutureCaptureCallback(
    private val task: ScreenshotCapturer<out Future<List<CapturedRect>>>,
    private val future: Future<List<CapturedRect>>
) : ScreenshotCaptor.CapturingCallback {

    private val callback = task.callback

    override fun onCapturingFailure(throwable: Throwable) = callback.onCapturingFailure(throwable)

    override fun onCapturingSuccess(bitmap: Bitmap) {
        runCatching {
            task.drawRects(bitmap, future.get())
        }.onFailure {
            val error = constructErrorMessage("", it)
            InstabugCore.reportError(it, error)
            InstabugSDKLogger.e("", error, it)
        }.onFailure {
            task.callback.onCapturingFailure(it)
        }.onSuccess {
            task.callback.onCapturingSuccess(it)
        }
    }
}
