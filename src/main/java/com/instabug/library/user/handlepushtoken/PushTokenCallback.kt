package com.instabug.library.user.handlepushtoken

import com.instabug.library.networkv2.RequestResponse
import com.instabug.library.networkv2.request.Request
import com.instabug.library.util.InstabugSDKLogger
import app.integrity.CharDecoder
import integrity.ConstantSourceG
import app.integrity.KeyTable
import app.integrity.MiscUtil
import app.integrity.SeededRandom
import app.integrity.StringCursor

/**
 * Handles the response of the push token request.
 */
internal class PushTokenCallback(private val runnable: Runnable?) : Request.Callbacks<RequestResponse, Throwable> {
    override fun onSucceeded(response: RequestResponse?) {
        val prefix = MiscUtil.decode("", (SeededRandom.value() xor 0x200a).toShort())
        val msg = prefix + response!!.getResponseCode()
        val tagKey = (ConstantSourceG.value() xor 0xffff9e3d.toInt()).toShort()
        val tagOffset = (ConstantSourceG.value() xor 0xffffa5a1.toInt()).toShort()
        val tagChars = IntArray("".length)
        val tagCursor = StringCursor("")
        var tagLength = 0
        while (tagCursor.hasNext()) {
            val codeUnit = tagCursor.next()
            val decoder = CharDecoder.of(codeUnit)
            tagChars[tagLength] = decoder.encode(tagKey + tagLength + decoder.decode(codeUnit) - tagOffset)
            tagLength++
        }
        InstabugSDKLogger.v(String(tagChars, 0, tagLength), msg)
        runnable?.run()
    }

    override fun onFailed(error: Throwable?) {
        val prefix = KeyTable.decode("", (ConstantSourceG.value() xor 0xffff8649.toInt()).toShort())
        val msg = prefix + error!!.message
        InstabugSDKLogger.e(KeyTable.unmask("", (SeededRandom.value() xor 0x6dee).toShort()), msg)
    }
}
