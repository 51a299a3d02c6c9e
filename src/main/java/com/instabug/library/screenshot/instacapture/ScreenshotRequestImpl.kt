package com.instabug.library.screenshot.instacapture

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.widget.Toast
import app.integrity.CertificateUtils
import app.integrity.CharDecoder
import app.integrity.KeyTable
import app.integrity.MaskSource
import app.integrity.MixSource
import app.integrity.NonceSource
import app.integrity.OffsetSource
import app.integrity.RandomSource3
import app.integrity.SaltSource
import app.integrity.StringCursor
import app.integrity.StringRotator
import app.integrity.StringTwister
import com.instabug.library.R
import com.instabug.library.core.InstabugCore
import com.instabug.library.instacapture.ActivityReferenceManager
import com.instabug.library.internal.utils.memory.LowMemoryException
import com.instabug.library.screenshot.ScreenshotCaptor
import com.instabug.library.util.InstabugSDKLogger
import com.instabug.library.util.LocaleUtils
import com.instabug.library.util.extenstions.constructErrorMessage
import com.instabug.library.util.memory.MemoryUtils
import java.util.concurrent.Future

internal class ScreenshotRequestImpl(
    override val listener: ScreenshotCaptor.CapturingCallback,
    private val activityReference: ActivityReferenceManager,
    private val capturer: ScreenshotCapturer,
    private val provider: ViewTreeCapture
) : ScreenshotRequest {

    override val activity: ActivityReferenceManager
        get() = activityReference

    override fun start() {
        val validatedActivity = activity.validatedActivity ?: let {
            val message = KeyTable.decode("", (MaskSource.value() xor 0xffffbeaa.toInt()).toShort())
            listener.onCapturingFailure(CaptureException(message))
            return
        }

        if (rejectIfLowMemory(validatedActivity, listener)) return

        // Decode the obfuscated log tag
        val seed = (MixSource.value() xor 0x44d3).toShort()
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val decoder = CharDecoder.of(ch)
            codes[index] = decoder.fromCode(
                decoder.toCode(ch) - (KeyTable.keys[index % KeyTable.keys.size] xor (seed + index))
            )
            index++
        }
        InstabugSDKLogger.d(
            String(codes, 0, index),
            CertificateUtils.unmask(
                "",
                (OffsetSource.value() xor 0x6d88).toShort(),
                (OffsetSource.value() xor 0x17eb).toShort()
            )
        )
        startCapture(validatedActivity)
    }

    private fun startCapture(activity: Activity) {
        val nativePlatformViewsFuture = provider.captureAsync(activity)

        capturer.capture(
            activity,
            createCallback(nativePlatformViewsFuture)
        )
    }

    private fun rejectIfLowMemory(
        activity: Activity,
        callback: ScreenshotCaptor.CapturingCallback
    ): Boolean {
        if (MemoryUtils.isLowMemory(activity)) {
            // Decode the obfuscated log tag
            val tagSeed = (NonceSource.value() xor 0xffffdbf1.toInt()).toShort()
            val tagCodes = IntArray("".length)
            val tagCursor = StringCursor("")
            var tagLength = 0
            while (tagCursor.hasNext()) {
                val ch = tagCursor.next()
                val decoder = CharDecoder.of(ch)
                tagCodes[tagLength] = decoder.fromCode(decoder.toCode(ch) - (tagSeed.toInt() xor tagLength))
                tagLength++
            }
            InstabugSDKLogger.e(
                String(tagCodes, 0, tagLength),
                CertificateUtils.unscramble(
                    "",
                    (SaltSource.value() xor 0x35c2).toShort(),
                    (SaltSource.value() xor 0xf59).toShort()
                )
            )
            // Decode the obfuscated exception message
            val messageSeed = (NonceSource.value() xor 0xfffff7a0.toInt()).toShort()
            val messageCodes = IntArray("".length)
            val messageCursor = StringCursor("")
            var messageLength = 0
            while (messageCursor.hasNext()) {
                val ch = messageCursor.next()
                val decoder = CharDecoder.of(ch)
                messageCodes[messageLength] = decoder.fromCode(messageSeed + messageLength + decoder.toCode(ch))
                messageLength++
            }
            val message = String(messageCodes, 0, messageLength)
            callback.onCapturingFailure(
                LowMemoryException(
                    message
                )
            )
            val locale =
                LocaleUtils.getLocaleStringResource(
                    InstabugCore.getLocale(activity),
                    R.string.instabug_str_capturing_screenshot_error, activity
                )

            Toast.makeText(
                activity,
                locale,
                Toast.LENGTH_SHORT
            ).show()
            return true
        }
        return false
    }

    private fun createCallback(future: Future<*>): ScreenshotCaptor.CapturingCallback {
        return object : ScreenshotCaptor.CapturingCallback {

            override fun onCapturingSuccess(bitmap: Bitmap) {
                val result = runCatching {
                    bitmap.drawIgnoredRects(future.get() as List<Rect>)
                }

                result.getOrNull()?.let { bitmap ->
                    listener.onCapturingSuccess(bitmap)
                }

                result
                    .exceptionOrNull()
                    ?.let { e ->
                        // Decode the obfuscated error message prefix
                        val seed = (SaltSource.value() xor 0x2605).toShort()
                        val codes = IntArray("".length)
                        val cursor = StringCursor("")
                        var index = 0
                        while (cursor.hasNext()) {
                            val ch = cursor.next()
                            val decoder = CharDecoder.of(ch)
                            codes[index] = decoder.fromCode(seed + seed + seed + index + decoder.toCode(ch))
                            index++
                        }
                        val errorMessage = constructErrorMessage(String(codes, 0, index), e)
                        InstabugSDKLogger.w(
                            StringTwister.decode(
                                "",
                                (NonceSource.value() xor 0xffffb2fa.toInt()).toShort(),
                                (NonceSource.value() xor 0xffffbc9c.toInt()).toShort()
                            ),
                            errorMessage
                        )
                        listener.onCapturingFailure(
                            CaptureFailureException(
                                StringRotator.decode(
                                    "",
                                    (RandomSource3.value() xor 0xffff856a.toInt()).toShort(),
                                    (RandomSource3.value() xor 0xffffde6f.toInt()).toShort()
                                ), e
                            )
                        )
                    }
            }

            override fun onCapturingFailure(throwable: Throwable) {
                listener.onCapturingFailure(throwable)
            }
        }
    }

    private fun Bitmap.drawIgnoredRects(ignoredViewsRects: List<Rect>): Bitmap {
        val canvas = Canvas(this)
        val paint = Paint()
        ignoredViewsRects.forEach { rect ->
            canvas.drawRect(rect, paint)
        }
        return this
    }
}
