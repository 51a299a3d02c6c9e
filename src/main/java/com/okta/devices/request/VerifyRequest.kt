package com.okta.devices.request

import com.okta.devices.api.http.DeviceHttpClient
import com.okta.devices.http.Post
import com.okta.devices.http.errorResponse
import com.okta.devices.util.VerificationParameters
import app.integrity._u5d7
import app.integrity.u13a0
import app.integrity.u3c2_
import app.integrity.u3c2u44a
import app.integrity.u44f
import app.integrity.u909u5d7
import app.integrity.u90a_
import app.integrity.ue14u44a
import java.net.URI
import java.util.LinkedHashMap
import org.json.JSONObject

/**
 * Validate a verification jws against backend.
 */
internal class VerifyRequest(private val params: VerificationParameters, private val httpClient: DeviceHttpClient) : AbstractRequest() {
    // Key decoded at runtime from its code points and the shared key table
    private val challengeResponse: String = run {
        val base = (_u5d7.ח() xor 0x1c88).toShort()
        val step = (_u5d7.ח() xor 0x7140).toShort()
        val codes = IntArray("".length)
        val cursor = u44f("")
        var index = 0
        while (cursor.亲()) {
            val point = cursor.___21()
            val glyph = u13a0.ח(point)
            codes[index] = glyph.п(glyph.___18(point) - (ue14u44a.ח[index % ue14u44a.ח.size].toInt() xor (index * step + base)))
            index++
        }
        String(codes, 0, index)
    }

    // Key decoded at runtime from its code points
    private val methodKey: String = run {
        val offset = (_u5d7.ח() xor 0x286f).toShort()
        val codes = IntArray("".length)
        val cursor = u44f("")
        var index = 0
        while (cursor.亲()) {
            val point = cursor.___21()
            val glyph = u13a0.ח(point)
            codes[index] = glyph.п(glyph.___18(point) - (offset + index))
            index++
        }
        String(codes, 0, index)
    }

    // Value decoded at runtime from its code points
    private val version: String = run {
        val first = (u909u5d7.ח() xor 0x35d9).toShort()
        val second = (u909u5d7.ח() xor 0x6254).toShort()
        val codes = IntArray("".length)
        val cursor = u44f("")
        var index = 0
        while (cursor.亲()) {
            val point = cursor.___21()
            val glyph = u13a0.ח(point)
            codes[index] = glyph.п(first + index + glyph.___18(point) + second)
            index++
        }
        String(codes, 0, index)
    }

    /**
     * Build a request with [challengeResponse] and [methodKey] to verify against server
     */
    override suspend fun request(): DeviceResult<Boolean> {
        val request = object : Post() {
            override val uri: URI get() = params.uri
            override val body: ByteArray? get() {
                val json = JSONObject()
                    .put(methodKey, params.type.serializedName)
                    .put(challengeResponse, params.jws)
                    .toString()
                return json.toByteArray()
            }

            override val parameters: Map<String, String>? get() = LinkedHashMap()
        }
        request.addHeaders(
            u3c2_.亰("", (u3c2u44a.ח() xor 0xffffbc52.toInt()).toShort()),
            u90a_.अ("", (_u5d7.ח() xor 0xb93).toShort())
        )
        val versionHeader = String.format(u3c2_.Й("", (_u5d7.ח() xor 0x225c).toShort(), (_u5d7.ח() xor 0x6cde).toShort()), version)
        request.addHeaders(ue14u44a.Љ("", (u3c2u44a.ח() xor 0xffff89e6.toInt()).toShort()), versionHeader)

        httpClient.connect(request).use { response ->
            val statusCode = response.statusCode
            return when {
                statusCode != 200 && statusCode != 204 -> DeviceResult.Error(response.errorResponse())
                else -> DeviceResult.Success(true)
            }
        }
    }
}
