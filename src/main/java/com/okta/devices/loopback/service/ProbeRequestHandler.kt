package com.okta.devices.loopback.service

import com.okta.devices.loopback.log.Log
import com.okta.devices.loopback.loopback.networking.HttpRequest
import com.okta.devices.loopback.loopback.networking.nanohttpd.Status
import app.integrity.ApkSignatureUtils
import app.integrity.CertificateUtils
import app.integrity.CharDecoder
import app.integrity.KeySource
import app.integrity.KeyTable
import app.integrity.RandomSource
import app.integrity.RandomSource2
import app.integrity.StringCursor

object ProbeRequestHandler : RequestHandler {

    override suspend fun handle(data: String, request: HttpRequest): Result<String> = runCatching {
        val method = request.requestLine.method
        if (method == CertificateUtils.decodeRotated(
                "",
                (RandomSource.value() xor 0xffffc939.toInt()).toShort(),
                (RandomSource.value() xor 0xfffff428.toInt()).toShort()
            )
        ) {
            RequestHandler.addResponse(Status.NO_CONTENT, data, request)
        } else {
            val probeMethod = run {
                val key = (KeySource.value() xor 0x1436).toShort()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val decoder = CharDecoder.forCodePoint(codePoint)
                    codes[index] = decoder.fromValue(decoder.toValue(codePoint) - (key + key + index))
                    index++
                }
                String(codes, 0, index)
            }
            if (method != probeMethod) {
                RequestHandler.addResponse(Status.NOT_FOUND, data, request)
            } else {
                val tag = run {
                    val key = (RandomSource.value() xor 0xffffd100.toInt()).toShort()
                    val codes = IntArray("".length)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val decoder = CharDecoder.forCodePoint(codePoint)
                        val value = decoder.toValue(codePoint)
                        codes[index] = decoder.fromValue(
                            (KeyTable.KEYS[index % KeyTable.KEYS.size].toInt() xor (key + key + index)) + value
                        )
                        index++
                    }
                    String(codes, 0, index)
                }
                val message = run {
                    val key = (RandomSource2.value() xor 0xffffdfb9.toInt()).toShort()
                    val codes = IntArray("".length)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val decoder = CharDecoder.forCodePoint(codePoint)
                        codes[index] = decoder.fromValue(decoder.toValue(codePoint) - (key + key + key + index))
                        index++
                    }
                    String(codes, 0, index)
                }
                Log.i(tag, message)
                RequestHandler.addResponse(
                    Status.OK,
                    data,
                    request,
                    ApkSignatureUtils.decode(
                        "",
                        (RandomSource.value() xor 0xffffe763.toInt()).toShort(),
                        (RandomSource.value() xor 0xffffd617.toInt()).toShort()
                    )
                )
            }
        }
    }
}
