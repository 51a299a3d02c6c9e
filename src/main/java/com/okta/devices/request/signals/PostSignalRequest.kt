package com.okta.devices.request.signals

import com.okta.devices.DeviceContext
import com.okta.devices.api.model.signals.SignalConfiguration
import com.okta.devices.data.dto.asSignalConfiguration
import com.okta.devices.data.dto.signals.SignalConfigurationRequestBody
import com.okta.devices.http.Post
import com.okta.devices.http.errorResponse
import com.okta.devices.model.deviceError
import com.okta.devices.request.AbstractRequest
import com.okta.devices.request.DeviceResult
import com.okta.devices.util.jsonSerializer
import app.integrity.CharDecoder
import app.integrity.KeySource
import app.integrity.KeyTable
import integrity.RandomSource
import integrity.SeedSource
import app.integrity.SeededRandom
import integrity.ShiftDecoder
import app.integrity.StringCursor
import integrity.StringDecoder
import integrity.TextDecoder
import java.net.URI
import kotlin.io.readText
import kotlin.io.use
import kotlinx.serialization.SerializationException
import org.json.JSONObject

class PostSignalRequest(
    @JvmField val ctx: DeviceContext,
    @JvmField val jws: String,
    @JvmField val signalsUrl: String
) : AbstractRequest() {

    @JvmField
    val signalsResponse: String = TextDecoder.decode(
        "",
        (SeedSource.key() xor 0x6176).toShort(),
        (SeedSource.key() xor 0x23b8).toShort()
    )

    @JvmField
    val version: String = StringDecoder.decode("", (KeyTable.key() xor 0x7a92).toShort())

    override suspend fun request(): DeviceResult<SignalConfiguration> = runCatching {
        val httpClient = ctx.httpClient

        val postRequest = object : Post() {
            override val uri: URI get() {
                return URI(signalsUrl)
            }

            override val body: ByteArray? get() = JSONObject()
                .put(signalsResponse, jws)
                .toString()
                .toByteArray(Charsets.UTF_8)
        }

        // Header names and values are decoded character by character at runtime
        val nameKey = (SeededRandom.key() xor 0xffffef29.toInt()).toShort()
        val nameSalt = (SeededRandom.key() xor 0xffff8764.toInt()).toShort()
        val nameCodes = IntArray("".length)
        val nameCursor = StringCursor("")
        var nameLength = 0
        while (nameCursor.hasMore()) {
            val code = nameCursor.nextChar()
            val decoder = CharDecoder.forChar(code)
            nameCodes[nameLength] = decoder.fromCode(nameKey + nameLength + decoder.toCode(code) + nameSalt)
            nameLength++
        }
        val headerName = String(nameCodes, 0, nameLength)

        val valueKey = (RandomSource.key() xor 0x1196).toShort()
        val valueCodes = IntArray("".length)
        val valueCursor = StringCursor("")
        var valueLength = 0
        while (valueCursor.hasMore()) {
            val code = valueCursor.nextChar()
            val decoder = CharDecoder.forChar(code)
            valueCodes[valueLength] = decoder.fromCode((valueKey.toInt() xor valueLength) + decoder.toCode(code))
            valueLength++
        }
        val headerValue = String(valueCodes, 0, valueLength)

        postRequest.addHeaders(headerName, headerValue)

        val versionKey = (SeededRandom.key() xor 0xffffc2ac.toInt()).toShort()
        val versionNameCodes = IntArray("".length)
        val versionNameCursor = StringCursor("")
        var versionNameLength = 0
        while (versionNameCursor.hasMore()) {
            val code = versionNameCursor.nextChar()
            val decoder = CharDecoder.forChar(code)
            versionNameCodes[versionNameLength] =
                decoder.fromCode(decoder.toCode(code) - (versionKey.toInt() xor versionNameLength))
            versionNameLength++
        }
        val versionHeaderName = String(versionNameCodes, 0, versionNameLength)

        val signalsVersionHeader = String.format(
            ShiftDecoder.decode(
                "",
                (KeySource.key() xor 0xffffd99f.toInt()).toShort(),
                (KeySource.key() xor 0xffff826a.toInt()).toShort()
            ),
            version
        )
        postRequest.addHeaders(versionHeaderName, signalsVersionHeader)

        val response = httpClient.connect(postRequest)

        response.use {
            if (response.statusCode != 200) {
                DeviceResult.Error(response.errorResponse())
            } else {
                response.body?.use {
                    val configuration = jsonSerializer.decodeFromString(
                        SignalConfigurationRequestBody.serializer(),
                        it.bufferedReader().readText()
                    ).asSignalConfiguration()
                    DeviceResult.Success(configuration)
                } ?: deviceError(
                    SerializationException(StringDecoder.decodeText("", (KeyTable.key() xor 0x6781).toShort()))
                )
            }
        }
    }.getOrElse { throwable ->
        deviceError(throwable)
    }

}
