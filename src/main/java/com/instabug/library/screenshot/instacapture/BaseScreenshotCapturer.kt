package com.instabug.library.screenshot.instacapture

import android.app.Activity
import androidx.annotation.WorkerThread
import com.instabug.library.core.InstabugCore
import com.instabug.library.core.eventbus.AutoScreenRecordingEventBus
import com.instabug.library.internal.video.ScreenRecordingService
import com.instabug.library.screenshot.ScreenshotCaptor
import com.instabug.library.settings.SettingsManager
import com.instabug.library.util.InstabugSDKLogger
import com.instabug.library.util.extenstions.constructErrorMessage

internal sealed class BaseScreenshotCapturer : ScreenshotTaker {

    @WorkerThread
    override fun capture(activity: Activity, callback: ScreenshotCaptor.CapturingCallback) {
        val tag = ""
        val message = ""
        InstabugSDKLogger.d(tag, message)

        runCatching {
            val isFinishing = activity.isFinishing
            if (!isFinishing) {
                stopRecordingIfActive()
                doCapture(activity, callback)
            }
        }.onFailure {
            val error = constructErrorMessage("", it)
            InstabugCore.reportError(it, error)
            InstabugSDKLogger.e(tag, error, it)
        }.onFailure {
            callback.onCapturingFailure(it)
        }

    }

    abstract fun doCapture(
        activity: Activity,
        callback: ScreenshotCaptor.CapturingCallback
    )

    private fun stopRecordingIfActive() {
        val isScreenCurrentlyRecorded = SettingsManager.getInstance().isScreenCurrentlyRecorded
        if (isScreenCurrentlyRecorded) {
            AutoScreenRecordingEventBus.getInstance()
                .post(ScreenRecordingService.Action.STOP_TRIM_KEEP)
        }
    }

    companion object

}
