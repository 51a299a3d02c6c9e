package com.okta.devices.request.signals

import com.okta.devices.DeviceContext
import com.okta.devices.api.model.signals.SignalConfiguration
import com.okta.devices.data.dto.asSignalConfiguration
import com.okta.devices.data.dto.signals.SignalConfigurationRequestBody
import com.okta.devices.http.Get
import com.okta.devices.http.OktaHttpRequest
import com.okta.devices.http.errorResponse
import com.okta.devices.model.AuthorizationToken
import com.okta.devices.model.deviceError
import com.okta.devices.request.AbstractRequest
import com.okta.devices.request.DeviceResult
import com.okta.devices.util.jsonSerializer
import java.net.URI
import kotlinx.serialization.SerializationException
import app.integrity.___7
import app.integrity.___8
import app.integrity._u5d7
import app.integrity._u5d7_4
import app.integrity.u13a0
import app.integrity.u13a0_
import app.integrity.u13a5_
import app.integrity.u3c2_
import app.integrity.u3c2u44a
import app.integrity.u44au44a
import app.integrity.u44f
import app.integrity.u4ead_
import app.integrity.u4eae
import app.integrity.u4eb0u44a
import app.integrity.u90a_
import app.integrity.ue14u44a

class SignalConfigurationRequest(
    @JvmField val authToken: AuthorizationToken,
    @JvmField val ctx: DeviceContext,
    deviceUuid: String,
    orgUrl: String
) : AbstractRequest() {

    @JvmField
    val version: String = ue14u44a.π("", (u4eb0u44a.ח() xor 0x1c60).toShort())

    @JvmField
    val uriString: String = "$orgUrl${
        u4ead_.ด("", (u4eae.ח() xor 0xa8f).toShort(), (u4eae.ח() xor 0x3377).toShort())
    }$deviceUuid${
        u90a_.Ꭱ("", (u44au44a.ח() xor 0xffff9191.toInt()).toShort(), (u44au44a.ח() xor 0xffffcdc7.toInt()).toShort())
    }"

    override suspend fun request(): DeviceResult<SignalConfiguration> = try {
        val httpClient = ctx.httpClient
        val httpRequest = object : Get() {
            override val uri: URI
                get() = URI.create(uriString)
        }.apply {
            addHeaders(u13a5_.ל("", (u3c2u44a.ח() xor 0xffffa698.toInt()).toShort()), authToken.authorization)

            // Header name and value are decoded at runtime
            val secondHeaderName = run {
                val key1 = (_u5d7.ח() xor 0x14e9).toShort().toInt()
                val key2 = (_u5d7.ח() xor 0x4102).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = u44f("")
                var i = 0
                while (cursor.亲()) {
                    val c = cursor.___21()
                    val decoder = u13a0.ח(c)
                    codes[i] = decoder.п(decoder.___18(c) - (i * key2 xor key1))
                    i++
                }
                String(codes, 0, i)
            }
            val secondHeaderValue = run {
                val key1 = (___7.ח() xor 0xffffb3b7.toInt()).toShort().toInt()
                val key2 = (___7.ח() xor 0xffffcde6.toInt()).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = u44f("")
                var i = 0
                while (cursor.亲()) {
                    val c = cursor.___21()
                    val decoder = u13a0.ח(c)
                    codes[i] = decoder.п((i * key2 xor key1) + decoder.___18(c))
                    i++
                }
                String(codes, 0, i)
            }
            addHeaders(secondHeaderName, secondHeaderValue)

            val versionHeaderName = u13a0_.к("", (_u5d7_4.ח() xor 0xffffb62d.toInt()).toShort(), (_u5d7_4.ח() xor 0xffffed93.toInt()).toShort())
            val versionHeaderFormat = run {
                val key = (u4eb0u44a.ח() xor 0x332e).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = u44f("")
                var i = 0
                while (cursor.亲()) {
                    val c = cursor.___21()
                    val decoder = u13a0.ח(c)
                    codes[i] = decoder.п(decoder.___18(c) - (key + i))
                    i++
                }
                String(codes, 0, i)
            }
            addHeaders(versionHeaderName, String.format(versionHeaderFormat, version))
        }

        httpClient.connect(httpRequest).use { response ->
            if (response.statusCode != 200) {
                DeviceResult.Error(response.errorResponse())
            } else {
                response.body?.use { body ->
                    val result = jsonSerializer
                        .decodeFromString(SignalConfigurationRequestBody.serializer(), body.bufferedReader().readText())
                        .asSignalConfiguration()
                    DeviceResult.Success(result)
                } ?: deviceError(SerializationException(u3c2_.亰("", (_u5d7.ח() xor 0x6d19).toShort())))
            }
        }
    } catch (t: Throwable) {
        deviceError(t)
    }
}
