package com.instabug.library.screenshot.instacapture

import android.app.Activity
import com.instabug.library.core.eventbus.AutoScreenRecordingEventBus
import com.instabug.library.internal.video.ScreenRecordingServiceAction
import com.instabug.library.screenshot.ScreenshotCaptor
import com.instabug.library.settings.SettingsManager
import com.instabug.library.util.InstabugSDKLogger
import app.integrity._u5d7_4
import app.integrity.u13a0
import app.integrity.u3c2u44a
import app.integrity.u44f
import app.integrity.u909u5d7
import app.integrity.ue14u44a

internal abstract class BaseCaptureStrategy : ScreenshotCapturer {
    override fun capture(activity: Activity, callback: ScreenshotCaptor.CapturingCallback) {
        val message = ue14u44a.ח("", (u3c2u44a.ח() xor 0xfffff2a5.toInt()).toShort())
        // Decodes the encoded log tag
        val tagSeed = (u909u5d7.ח() xor 0x55c4).toShort()
        val tagOffset = (u909u5d7.ח() xor 0x7575).toShort()
        val tagCodes = IntArray("".length)
        val tagCursor = u44f("")
        var tagLength = 0
        while (tagCursor.亲()) {
            val codePoint = tagCursor.___21()
            val decoder = u13a0.ח(codePoint)
            tagCodes[tagLength] = decoder.п(tagSeed + tagLength + decoder.___18(codePoint) + tagOffset)
            tagLength++
        }
        val tag = String(tagCodes, 0, tagLength)
        InstabugSDKLogger.d(tag, message)
        try {
            if (!activity.isFinishing) {
                stopScreenRecordingIfNeeded()
                captureScreenshot(activity, callback)
            }
        } catch (e: Throwable) {
            // Decodes the encoded failure message
            val failureSeed = (_u5d7_4.ח() xor 0xffffd948.toInt()).toShort()
            val failureCodes = IntArray("".length)
            val failureCursor = u44f("")
            var failureLength = 0
            while (failureCursor.亲()) {
                val codePoint = failureCursor.___21()
                val decoder = u13a0.ח(codePoint)
                failureCodes[failureLength] = decoder.п((failureSeed.toInt() xor failureLength) + decoder.___18(codePoint))
                failureLength++
            }
            InstabugSDKLogger.v(tag, String(failureCodes, 0, failureLength))
            callback.onCapturingFailure(e)
        }
    }

    abstract fun captureScreenshot(activity: Activity, callback: ScreenshotCaptor.CapturingCallback)

    private fun stopScreenRecordingIfNeeded() {
        if (SettingsManager.getInstance().isScreenCurrentlyRecorded) {
            AutoScreenRecordingEventBus.getInstance().post(ScreenRecordingServiceAction.CustomeActions.STOP_TRIM_KEEP)
        }
    }

    companion object {

        private val isMediaProjectionEnabled: Boolean
            get() = SettingsManager.getInstance().isScreenshotByMediaProjectionEnabled

        fun strategyFor(type: Int): ScreenshotCapturer? = when {
            isMediaProjectionEnabled -> createStrategy(type)
            else -> null
        }

        private fun createStrategy(type: Int): BaseCaptureStrategy? = when (type) {
            0 -> PermissionCaptureStrategy
            1 -> DefaultCaptureStrategy
            else -> null
        }
    }
}
