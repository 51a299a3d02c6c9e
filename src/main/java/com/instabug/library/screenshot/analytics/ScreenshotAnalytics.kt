package com.instabug.library.screenshot.analytics

import com.instabug.library.diagnostics.IBGDiagnostics
import com.instabug.library.screenshot.analytics.ibgthrowables.AnalyticsException
import strings.CharCodec
import strings.CharCursor
import strings.Mask
import strings.Salt
import strings.Unscrambler
import java.util.concurrent.atomic.AtomicInteger

internal class ScreenshotAnalytics(
    private val _screenShotCaptureCount: AtomicInteger = AtomicInteger(),
    private val _screenShotDroppedCount: AtomicInteger = AtomicInteger(),
    private val _capturedErrorCodes: MutableMap<String, AtomicInteger> = mutableMapOf()
) {

    val capturedErrorCodes: Map<String , AtomicInteger>
        get() = _capturedErrorCodes

    val screenShotCaptureCount: Int
        get() = _screenShotCaptureCount.get()

    val screenShotDroppedCount: Int
        get() = _screenShotDroppedCount.get()

    fun adjustErrorCodes(productsErrorCodes: Map<String , AtomicInteger>) {
        _capturedErrorCodes.putAll(productsErrorCodes)
    }

    fun copy() = ScreenshotAnalytics(
        _screenShotCaptureCount = AtomicInteger(_screenShotCaptureCount.get()),
        _screenShotDroppedCount = AtomicInteger(_screenShotDroppedCount.get()),
        _capturedErrorCodes = _capturedErrorCodes.mapValues {
            AtomicInteger(it.value.get())
        }.toMutableMap()
    )

    fun onScreenShotDropped() {
        _screenShotDroppedCount.incrementAndGet()
    }

    fun onScreenShotSuccessfullyCaptured() {
        _screenShotCaptureCount.incrementAndGet()
    }

    fun onScreenshotCaptureError(error: AnalyticsEvent.ScreenshotCaptureError) {
        if (error.isFatal) {
            IBGDiagnostics.reportNonFatal(
                error.throwable ?: run {
                    // Decodes the obfuscated fallback message character by character
                    val s2 = (Salt.value() xor 0xffffec6a.toInt()).toShort()
                    val codes = IntArray("".length)
                    val cursor = CharCursor("")
                    var i1 = 0
                    while (cursor.hasNext()) {
                        val ch = cursor.next()
                        val codec = CharCodec.of(ch)
                        codes[i1] = codec.encode((s2.toInt() xor i1) + codec.decode(ch))
                        i1++
                    }
                    AnalyticsException(String(codes, 0, i1), null)
                },
                Unscrambler.unscramble("", (Mask.value() xor 0xffff9cc1.toInt()).toShort()),
                0
            )
        }
        if (!_capturedErrorCodes.containsKey(error.message)) {
            _capturedErrorCodes[error.message] = AtomicInteger()
        }
        _capturedErrorCodes[error.message]?.incrementAndGet()
    }
}
