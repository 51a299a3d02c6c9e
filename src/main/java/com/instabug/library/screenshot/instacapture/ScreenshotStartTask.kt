package com.instabug.library.screenshot.instacapture

import com.instabug.library.util.threading.PoolProvider
import app.reflect.u16du41f
import app.reflect.u1d4

object ScreenshotStartTask : CaptureListener {

    private fun startCapture(request: CaptureRequest) {
        request.start()
    }

    override fun onCaptureRequest(request: CaptureRequest) {
        val runnable = Runnable {
            startCapture(request)
        }
        val orderingKey = u16du41f.Ҁ("", (u1d4.亰() xor 0xffffdc0e.toInt()).toShort())
        PoolProvider.postOrderedIOTask(orderingKey, runnable)
    }

}
