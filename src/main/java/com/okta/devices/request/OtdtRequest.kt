package com.okta.devices.request

import com.okta.devices.api.http.DeviceHttpClient
import com.okta.devices.data.dto.enroll.OtdtResponse
import com.okta.devices.http.Get
import com.okta.devices.http.errorResponse
import com.okta.devices.model.AuthorizationToken
import com.okta.devices.model.deviceError
import com.okta.devices.util.jsonSerializer
import app.integrity.___7
import app.integrity.___8
import app.integrity._u5d7_4
import app.integrity.u13a0
import app.integrity.u13a0_
import app.integrity.u44au44a
import app.integrity.u44f
import app.integrity.u4eae
import app.integrity.u4eb0u44a
import app.integrity.u90a_
import app.integrity.ue14u44a
import java.net.URI
import kotlinx.serialization.SerializationException

/**
 * Request OTDT from the org
 *
 * @property jws Ssws
 */
internal class OtdtRequest(orgUrl: String, val jws: AuthorizationToken.Ssws, private val httpClient: DeviceHttpClient) : AbstractRequest() {
    private val url: String = orgUrl + u13a0_.к("", (u4eae.ח() xor 0x3a61).toShort(), (u4eae.ח() xor 0x5064).toShort())

    /**
     * Make a get request with [jws] as authorization and parse the OTDT from the response
     *
     */
    override suspend fun request(): DeviceResult<OtdtResponse> = try {
        val request: Get = object : Get() {
            override val uri: URI get() = URI(url)
        }
        request.addHeaders(
            ue14u44a.ח("", (___7.ח() xor 0xffffcc43.toInt()).toShort()),
            ___8.ρ("", (u44au44a.ח() xor 0xfffff19c.toInt()).toShort(), (u44au44a.ח() xor 0xffffd7f9.toInt()).toShort())
        )

        // Header name decoded at runtime from its code points
        val secondKey = (u4eb0u44a.ח() xor 0x27d0).toShort()
        val secondCodes = IntArray("".length)
        val secondCursor = u44f("")
        var secondIndex = 0
        while (secondCursor.亲()) {
            val point = secondCursor.___21()
            val glyph = u13a0.ח(point)
            secondCodes[secondIndex] = glyph.п((secondKey.toInt() xor secondIndex) + glyph.___18(point))
            secondIndex++
        }
        val secondHeaderName = String(secondCodes, 0, secondIndex)
        val secondHeaderValue = u90a_.अ("", (_u5d7_4.ח() xor 0xffff9421.toInt()).toShort())
        request.addHeaders(secondHeaderName, secondHeaderValue)

        // Header name decoded at runtime from its code points and the shared key table
        val thirdBase = (_u5d7_4.ח() xor 0xffffc50c.toInt()).toShort()
        val thirdStep = (_u5d7_4.ח() xor 0xffff9c8a.toInt()).toShort()
        val thirdCodes = IntArray("".length)
        val thirdCursor = u44f("")
        var thirdIndex = 0
        while (thirdCursor.亲()) {
            val point = thirdCursor.___21()
            val glyph = u13a0.ח(point)
            val shift = glyph.___18(point)
            thirdCodes[thirdIndex] = glyph.п(
                (ue14u44a.ח[thirdIndex % ue14u44a.ח.size].toInt() xor (thirdBase + thirdBase + thirdIndex * thirdStep)) + shift
            )
            thirdIndex++
        }
        val thirdHeaderName = String(thirdCodes, 0, thirdIndex)
        request.addHeaders(thirdHeaderName, jws.authorization)

        httpClient.connect(request).use { response ->
            when {
                response.statusCode != 200 -> DeviceResult.Error(response.errorResponse())
                else -> {
                    val body = response.body
                    when (body) {
                        null -> SerializationException(ue14u44a.___13("", (_u5d7_4.ח() xor 0xffff9ffe.toInt()).toShort())).deviceError()
                        else -> body.use {
                            DeviceResult.Success(jsonSerializer.decodeFromString(OtdtResponse.serializer(), it.bufferedReader().readText()))
                        }
                    }
                }
            }
        }
    } catch (e: Throwable) {
        e.deviceError()
    }
}
