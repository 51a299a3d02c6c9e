package com.okta.wolfssl.server.io

import app.integrity.CharDecoder
import app.integrity.IntSource
import app.integrity.KeyTable
import integrity.RandomSource
import app.integrity.SeededRandom
import app.integrity.StringCursor
import com.okta.wolfssl.server.log.Log
import com.wolfssl.WolfSSLIORecvCallback
import com.wolfssl.WolfSSLSession

/**
 * Implementation of WolfSSLIORecvCallback interface for WolfSSL/Java JNI
 * allowing wolfSSL library to read data off the socket directly via
 * JNI callback.
 */
object IORecvCallback : WolfSSLIORecvCallback {

    @JvmField
    val tag = this.javaClass.simpleName

    override fun receiveCallback(
        ssl: WolfSSLSession,
        buf: ByteArray?,
        sz: Int,
        ctx: Any?
    ): Int {

        val ioRecvCtx = ctx as? IORecvCtx

        if (ioRecvCtx !is IORecvCtx || buf == null) {
            val randomKey1 = (SeededRandom.nextInt() xor
                0x0000000000005A77L.toInt()).toShort()
            val randomKey2 = (SeededRandom.nextInt() xor
                0x0000000000002B43L.toInt()).toShort()
            // Rebuild the message prefix from its encoded code points
            val prefixCodes = IntArray("".length)
            val prefixCursor = StringCursor("")
            var prefixLength = 0
            while (prefixCursor.hasNext()) {
                val codePoint = prefixCursor.next()
                val decoder = CharDecoder.of(codePoint)
                prefixCodes[prefixLength] = decoder.encode(decoder.decode(codePoint) -
                    (KeyTable.KEY[prefixLength % KeyTable.KEY.size] xor (prefixLength * randomKey2 + randomKey1)))
                prefixLength++
            }
            val randomKey3 = (IntSource.nextInt() xor
                0x000000000000745FL.toInt()).toShort()
            // Rebuild the message middle part from its encoded code points
            val middleCodes = IntArray("".length)
            val middleCursor = StringCursor("")
            var middleLength = 0
            while (middleCursor.hasNext()) {
                val codePoint = middleCursor.next()
                val decoder = CharDecoder.of(codePoint)
                middleCodes[middleLength] = decoder.encode(decoder.decode(codePoint) - (randomKey3 + middleLength))
                middleLength++
            }
            Log.e(tag, String(prefixCodes, 0, prefixLength) + ctx + String(middleCodes, 0, middleLength) + buf)
            return -1
        }

        try {

            // Handle any preread data
            if (ioRecvCtx.preReadData.hasRemaining()) {
                val bytesRemaining = ioRecvCtx.preReadData.remaining()
                ioRecvCtx.preReadData.get(buf, 0, minOf(sz, bytesRemaining))
                return bytesRemaining - ioRecvCtx.preReadData.remaining()
            }

            val length = ioRecvCtx.inputStream.read(buf, 0, sz)

            return if (length != -1) {
                length
            } else {
                // Return -5 to indicate a complete error here,
                // socket closed.
                ioRecvCtx.socketClosed = true
                -5
            }
        } catch (e: Exception) {
            val randomKey1 = (RandomSource.nextInt() xor
                0x000000000000CA62L.toInt()).toShort()
            val randomKey2 = (RandomSource.nextInt() xor
                0x0000000000009294L.toInt()).toShort()
            // Rebuild the warning text from its encoded code points
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var count = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val decoder = CharDecoder.of(codePoint)
                codes[count] = decoder.encode(((count * randomKey2) xor randomKey1.toInt()) + decoder.decode(codePoint))
                count++
            }
            Log.w(tag, String(codes, 0, count), e)
            return -1
        }
    }
}
