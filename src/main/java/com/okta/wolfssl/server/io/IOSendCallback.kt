package com.okta.wolfssl.server.io

import app.integrity.KeyTable
import integrity.MaskSource
import app.integrity.CharDecoder
import app.integrity.StringCursor
import app.integrity.KeySource
import com.okta.wolfssl.server.log.Log
import com.wolfssl.WolfSSLIOSendCallback
import com.wolfssl.WolfSSLSession

/**
 * Implementation of WolfSSLIOSendCallback interface for WolfSSL/Java JNI
 * allowing wolfSSL library to write data directly to output stream
 * via JNI callback.
 */
object IOSendCallback : WolfSSLIOSendCallback {

    @JvmField
    val tag = this.javaClass.simpleName

    override fun sendCallback(
        ssl: WolfSSLSession,
        buf: ByteArray?,
        sz: Int,
        ctx: Any?
    ): Int {

        val ioSendCtx = ctx as? IOSendCtx

        if (ioSendCtx !is IOSendCtx || buf == null) {
            val prefix = KeyTable.reveal("",
                (MaskSource.nextInt() xor 0x000000000000C956L.toInt()).toShort())
            val randomKey1 = (KeySource.nextInt() xor
                0x000000000000C060L.toInt()).toShort()
            // Rebuild the message middle part from its encoded code points
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var count = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val decoder = CharDecoder.of(codePoint)
                codes[count] = decoder.encode(decoder.decode(codePoint) -
                    (KeyTable.KEY[count % KeyTable.KEY.size] xor (randomKey1 + count)))
                count++
            }
            Log.e(tag, prefix + ctx + String(codes, 0, count) + buf)
            return -1
        }

        try {
            ioSendCtx.outputStream.write(buf, 0, sz)
            return sz
        } catch (e: Exception) {
            val randomKey1 = (KeySource.nextInt() xor
                0x000000000000B7AEL.toInt()).toShort()
            Log.w(tag, KeyTable.decode("", randomKey1), e)
            return -1
        }
    }
}
