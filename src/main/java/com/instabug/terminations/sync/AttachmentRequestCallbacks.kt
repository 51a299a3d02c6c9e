package com.instabug.terminations.sync

import com.instabug.commons.logging.logVerbose
import com.instabug.library.model.Attachment
import com.instabug.library.networkv2.RequestResponse
import com.instabug.library.networkv2.request.Request
import app.reflect._u41f
import app.reflect.u3bdu5d7
import app.reflect.u42du5d7
import app.reflect.u44a
import app.reflect.u5da

internal class AttachmentRequestCallbacks(
    private val callbacks: Request.Callbacks<Attachment, Throwable>,
    private val attachment: Attachment,
) : Request.Callbacks<RequestResponse?, Throwable> {
    override fun onSucceeded(response: RequestResponse?) {
        // Decodes the obfuscated log message
        val first = (u42du5d7.י() xor 0x61e9).toShort()
        val second = (u42du5d7.י() xor 0x185f).toShort()
        val codePoints = IntArray("".length)
        val cursor = u44a("")
        var length = 0
        while (cursor.ҁ()) {
            val codePoint = cursor.Щ()
            val mapper = u3bdu5d7.___12(codePoint)
            codePoints[length] = mapper.П(first + length + mapper.щ(codePoint) - second)
            length++
        }
        logVerbose(String(codePoints, 0, length))
        callbacks.onSucceeded(attachment)
    }

    override fun onFailed(error: Throwable?) {
        val message = error?.message
        logVerbose(_u41f.___13("", (u5da.乊() xor 0x4f31).toShort()) + message)
        callbacks.onFailed(error)
    }
}
