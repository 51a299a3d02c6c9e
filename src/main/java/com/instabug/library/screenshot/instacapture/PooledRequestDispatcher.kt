package com.instabug.library.screenshot.instacapture

import com.instabug.library.util.threading.PoolProvider
import app.integrity.u13a0
import app.integrity.u44f
import app.integrity.u4eae

/**
 * Default dispatcher that submits requests to the thread pool.
 * Each request self-schedules, keeping this dispatcher minimal.
 */
internal object PooledRequestDispatcher : RequestDispatcher {

    override fun dispatch(request: ScreenshotRequest) {
        val runnable = Runnable { request.start() }
        // Decodes the encoded task key
        val keySeed = (u4eae.ח() xor 0x35bc).toShort()
        val keyCodes = IntArray("".length)
        val keyCursor = u44f("")
        var keyLength = 0
        while (keyCursor.亲()) {
            val codePoint = keyCursor.___21()
            val decoder = u13a0.ח(codePoint)
            keyCodes[keyLength] = decoder.п((keySeed.toInt() xor keyLength) + decoder.___18(codePoint))
            keyLength++
        }
        PoolProvider.postOrderedIOTask(
            String(keyCodes, 0, keyLength),
            runnable,
        )
    }
}
