package com.okta.devices.request.signals

import com.okta.devices.DeviceContext
import com.okta.devices.api.model.RegistrationToken
import com.okta.devices.http.Patch
import com.okta.devices.http.errorResponse
import com.okta.devices.model.AuthorizationToken
import com.okta.devices.model.deviceError
import com.okta.devices.request.AbstractRequest
import com.okta.devices.request.DeviceResult
import app.integrity.CharDecoder
import app.integrity.IntSource
import app.integrity.KeyTable
import integrity.MixedDecoder
import integrity.PairKeyDecoder
import integrity.RandomSource
import integrity.RandomSource2
import app.integrity.RandomSource3
import app.integrity.RegisterBank
import app.integrity.SeededRandom
import integrity.ShortKeyDecoder
import app.integrity.StringCursor
import java.net.HttpURLConnection
import java.net.URI
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject

/**
 * Sends the device's registration token to the server.
 */
class UpdateDeviceTokenRequest(val authToken: AuthorizationToken,
                               val ctx: DeviceContext,
                               val registrationToken: RegistrationToken,
                               val orgUrl: String,
                               val deviceUuid: String) : AbstractRequest() {

    val version: String = ShortKeyDecoder.decode("", (RandomSource2.value() xor 0xffffd5e0.toInt()).toShort())

    val uriString: String = orgUrl + run {
        // Decodes an obfuscated string code point by code point
        val key = (RandomSource3.value() xor 0x775e).toShort()
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var i = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val decoder = CharDecoder.of(codePoint)
            codes[i] = decoder.encode(decoder.decode(codePoint) - (key + key + key + i))
            i++
        }
        String(codes, 0, i)
    } + deviceUuid + MixedDecoder.decode("", (RandomSource.value() xor 0x7f54).toShort(),
        (RandomSource.value() xor 0x2678).toShort())

    override suspend fun request(): DeviceResult<Unit> =
        runCatching {
            ctx.httpClient.connect(
                object : Patch() {
                    override val uri: URI get() = URI(uriString)

                    override val body: ByteArray? get() {
                        val token = JsonPrimitive(registrationToken.get())
                        return buildJsonObject {
                            put(run {
                                val key = (SeededRandom.value() xor 0xffffa6ee.toInt()).toShort()
                                val codes = IntArray("".length)
                                val cursor = StringCursor("")
                                var i = 0
                                while (cursor.hasNext()) {
                                    val codePoint = cursor.next()
                                    val decoder = CharDecoder.of(codePoint)
                                    codes[i] = decoder.encode(decoder.decode(codePoint) - (key.toInt() xor i))
                                    i++
                                }
                                String(codes, 0, i)
                            }, token)
                        }.toString().toByteArray(Charsets.UTF_8)
                    }
                }.apply {
                    addHeaders(run {
                        val key = (IntSource.value() xor 0xffffa7a8.toInt()).toShort()
                        val offset = (IntSource.value() xor 0xffffc314.toInt()).toShort()
                        val codes = IntArray("".length)
                        val cursor = StringCursor("")
                        var i = 0
                        while (cursor.hasNext()) {
                            val codePoint = cursor.next()
                            val decoder = CharDecoder.of(codePoint)
                            codes[i] = decoder.encode(decoder.decode(codePoint) - (key + i) - offset)
                            i++
                        }
                        String(codes, 0, i)
                    }, authToken.authorization)
                    val headerName = ShortKeyDecoder.unscramble("", (IntSource.value() xor 0xffffede1.toInt()).toShort())
                    val headerValue = run {
                        val key = (IntSource.value() xor 0xffffc43b.toInt()).toShort()
                        val step = (IntSource.value() xor 0xffffce80.toInt()).toShort()
                        val codes = IntArray("".length)
                        val cursor = StringCursor("")
                        var i = 0
                        while (cursor.hasNext()) {
                            val codePoint = cursor.next()
                            val decoder = CharDecoder.of(codePoint)
                            codes[i] = decoder.encode(decoder.decode(codePoint) - ((i * step) xor key.toInt()))
                            i++
                        }
                        String(codes, 0, i)
                    }
                    addHeaders(headerName, headerValue)
                    val versionHeaderName = PairKeyDecoder.decode("", (RandomSource2.value() xor 0xffff9f0a.toInt()).toShort(),
                        (RandomSource2.value() xor 0xffff8009.toInt()).toShort())
                    val versionFormat = run {
                        val offset = (RegisterBank.value() xor 0xffffaaa8.toInt()).toShort()
                        val step = (RegisterBank.value() xor 0xffffd863.toInt()).toShort()
                        val codes = IntArray("".length)
                        val cursor = StringCursor("")
                        var i = 0
                        while (cursor.hasNext()) {
                            val codePoint = cursor.next()
                            val decoder = CharDecoder.of(codePoint)
                            codes[i] = decoder.encode(decoder.decode(codePoint) -
                                (KeyTable.table[i % KeyTable.table.size] xor (i * step + offset)))
                            i++
                        }
                        String(codes, 0, i)
                    }
                    addHeaders(versionHeaderName, versionFormat.format(version))
                }
            ).use {
                when (it.statusCode) {
                    HttpURLConnection.HTTP_OK, HttpURLConnection.HTTP_NO_CONTENT -> DeviceResult.Success(Unit)
                    else -> DeviceResult.Error(it.errorResponse())
                }
            }
        }.getOrElse { it.deviceError() }
}
