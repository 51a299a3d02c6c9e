package com.instabug.library.screenshot.instacapture

import android.app.Activity
import android.graphics.Bitmap
import app.integrity.CertificateUtils
import app.integrity.CharDecoder
import app.integrity.KeyTable
import app.integrity.RandomSource
import app.integrity.RandomSource3
import app.integrity.StringCursor
import com.instabug.library.instacapture.screenshot.ScreenshotProvider
import com.instabug.library.internal.servicelocator.CoreServiceLocator
import com.instabug.library.screenshot.ScreenshotCaptor
import com.instabug.library.util.InstabugSDKLogger

internal object ActivityScreenshotCapturer : ScreenshotCapturer {

    override fun capture(activity: Activity, callback: ScreenshotCaptor.CapturingCallback) {
        runCatching {
            ScreenshotProvider.getScreenshotObservable(
                activity,
                CoreServiceLocator.getIgnoredViewsIds()
            )?.blockingFirst() as Bitmap?
        }.apply {
            if (isFailure) {
                // Decode the obfuscated log tag
                val seed = (RandomSource.value() xor 0xffff936a.toInt()).toShort()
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
                InstabugSDKLogger.v(
                    String(codes, 0, index),
                    CertificateUtils.unmask(
                        "",
                        (RandomSource3.value() xor 0xffffd790.toInt()).toShort(),
                        (RandomSource3.value() xor 0xffffd986.toInt()).toShort()
                    )
                )
            }

            exceptionOrNull()?.let {
                callback.onCapturingFailure(it)
            }

            getOrNull()?.let {
                callback.onCapturingSuccess(it)
            }
        }
    }
}
