package com.instabug.library.screenshot.instacapture

import android.app.Activity
import androidx.annotation.WorkerThread
import com.instabug.library.core.InstabugCore
import com.instabug.library.instacapture.screenshot.ScreenshotProvider
import com.instabug.library.internal.servicelocator.CoreServiceLocator
import com.instabug.library.screenshot.ScreenshotCaptor
import com.instabug.library.util.InstabugSDKLogger
import com.instabug.library.util.extenstions.constructErrorMessage

/**
 * This class is used to capture the view hierarchy of an activity and returns a Bitmap
 */
internal object BitmapCapturer : ScreenshotTaker {

    @WorkerThread
    override fun capture(
        activity: Activity,
        callback: ScreenshotCaptor.CapturingCallback
    ) {
         runCatching {
             ScreenshotProvider.capture(activity, CoreServiceLocator.getIgnoredViewsIds())
                 ?.blockingFirst()
        }.onFailure {
            val error = constructErrorMessage("", it)
            InstabugCore.reportError(it, error)
            InstabugSDKLogger.e("", error, it)
        }.onFailure {
            callback.onCapturingFailure(it)
        }.getOrNull()?.let {
            callback.onCapturingSuccess(it)
        }

    }

}
