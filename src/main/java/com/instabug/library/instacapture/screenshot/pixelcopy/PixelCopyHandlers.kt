package com.instabug.library.instacapture.screenshot.pixelcopy

import android.os.Handler
import android.os.HandlerThread
import app.integrity.CharDecoder
import app.integrity.SeedKeyProviderB
import app.integrity.StringCursor

object PixelCopyHandlers {
    private val handlerThreadLazy = lazy {
        // Decodes the thread name, then starts the thread.
        val mask = (SeedKeyProviderB.seed() xor 18694).toShort()
        val step = (SeedKeyProviderB.seed() xor 20893).toShort()
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasMore()) {
            val code = cursor.nextChar()
            val decoder = CharDecoder.of(code)
            codes[index] = decoder.encode(decoder.decode(code) - (index * step xor mask.toInt()))
            index++
        }
        val threadName = String(codes, 0, index)
        HandlerThread(threadName).apply { start() }
    }

    private val handlerLazy = lazy {
        Handler(handlerThread.looper)
    }

    @JvmStatic
    val handler: Handler by handlerLazy

    private val handlerThread: HandlerThread by handlerThreadLazy
}
