package com.instabug.library.screenshot.instacapture

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.widget.Toast
import com.instabug.library.R
import com.instabug.library.core.InstabugCore
import com.instabug.library.instacapture.ActivityReference
import com.instabug.library.screenshot.ScreenshotCaptor
import com.instabug.library.util.InstabugSDKLogger
import com.instabug.library.util.LocaleUtils
import com.instabug.library.util.memory.MemoryUtils
import java.util.concurrent.Future
import app.reflect._u41f
import app.reflect.u13a5u41f
import app.reflect.u44du41f
import app.reflect.u4e4bu41f
import app.reflect.u5d8u41f
import app.reflect.u5d9u5d7
import app.reflect.u5da
import app.reflect.ue16

internal class ScreenshotCapturer(
    override val callback: ScreenshotCaptor.CapturingCallback,
    private val source: ActivityReference,
    private val dispatcher: ScreenshotTaker,
    private val futureFactory: AsyncCapture
) : CaptureRequest {

    override fun getCaptureProvider() = source

    override fun start() {
        val activity = getCaptureProvider().getActivityRef() ?: run {
            callback.onCapturingFailure(
                Exception(u4e4bu41f.й("", (u5d9u5d7.___23() xor 0x700).toShort()))
            )
            return
        }
        if (!checkLowMemory(activity, callback)) {
            InstabugSDKLogger.d(
                _u41f.ŭ(
                    "",
                    (ue16.亱() xor 0xffffcf35.toInt()).toShort(),
                    (ue16.亱() xor 0xffffdd60.toInt()).toShort()
                ),
                _u41f.___13("", (ue16.亱() xor 0xffffba60.toInt()).toShort())
            )
            startCapture(activity)
        }
    }

    private fun checkLowMemory(
        activity: Activity,
        callback: ScreenshotCaptor.CapturingCallback
    ): Boolean {
        if (MemoryUtils.isLowMemory(activity)) {
            InstabugSDKLogger.e(
                u44du41f.`Ꭲ`("", (u5d9u5d7.___23() xor 0x79b3).toShort()),
                u13a5u41f.Џ("", (u5da.乊() xor 0x7118).toShort())
            )

            callback.onCapturingFailure(
                Throwable(u5d8u41f.___18("", (u5d9u5d7.___23() xor 0x2793).toShort()))
            )
            // Display error Toast
            Toast.makeText(
                activity,
                LocaleUtils.getLocaleStringResource(
                    InstabugCore.getLocale(activity),
                    R.string.instabug_str_capturing_screenshot_error,
                    activity
                ),
                Toast.LENGTH_SHORT
            ).show()
            return true
        }
        return false
    }

    private fun startCapture(activity: Activity) {
        val future = futureFactory.captureAsync(activity)
        dispatcher.capture(activity, createCallback(future))
    }

    private fun createCallback(
        future: Future<*>?
    ): FutureCaptureCallback = FutureCaptureCallback(this, future)

    private fun drawRects(bitmap: Bitmap, rects: List<Rect>): Bitmap {
        val canvas = Canvas(bitmap)
        val paint = Paint()
        rects.forEach { rect ->
            canvas.drawRect(rect, paint)
        }
        return bitmap
    }
}
