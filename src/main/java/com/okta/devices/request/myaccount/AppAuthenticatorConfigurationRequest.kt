package com.okta.devices.request.myaccount

import com.okta.devices.AuthenticatorContext
import com.okta.devices.data.dto.policy.AppAuthenticatorConfig
import com.okta.devices.http.Get
import com.okta.devices.http.errorResponse
import com.okta.devices.model.deviceError
import com.okta.devices.request.AbstractRequest
import com.okta.devices.request.DeviceResult
import com.okta.devices.util.jsonSerializer
import java.net.URI
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.decodeFromJsonElement
import app.integrity.CharCodec
import app.integrity.KeySource
import app.integrity.KeyTable
import app.integrity.OffsetSource
import app.integrity.SaltSource
import app.integrity.SeedSource
import app.integrity.StringCursor
import app.integrity.TextDecoder

class AppAuthenticatorConfigurationRequest(
    @JvmField val url: String,
    @JvmField val oidcClientId: String,
    @JvmField val ctx: AuthenticatorContext,
) : AbstractRequest() {
    @JvmField
    val path: String = KeyTable.decode("", (SaltSource.seed() xor 0xffffafa1.toInt()).toShort())

    // Decodes an obfuscated string constant code point by code point.
    @JvmField
    val version: String = run {
        val base = (KeySource.seed() xor 0xfffffb9f.toInt()).toShort()
        val offset = (KeySource.seed() xor 0xffff8ac4.toInt()).toShort()
        val chars = IntArray("".length)
        val cursor = StringCursor("")
        var length = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val codec = CharCodec.of(codePoint)
            chars[length] = codec.fromValue(base + length + codec.toValue(codePoint) + offset)
            length++
        }
        String(chars, 0, length)
    }

    override suspend fun request(): DeviceResult<AppAuthenticatorConfig> = runCatching {
        val request = object : Get() {
            override val uri: URI get() = URI( url + String.format(path, oidcClientId))
        }
        val headerName = TextDecoder.decode("", (OffsetSource.seed() xor 0x2351).toShort())
        // Decodes the obfuscated header value format.
        val formatKey = (SeedSource.seed() xor 0x7f30).toShort()
        val formatChars = IntArray("".length)
        val formatCursor = StringCursor("")
        var formatLength = 0
        while (formatCursor.hasNext()) {
            val codePoint = formatCursor.next()
            val codec = CharCodec.of(codePoint)
            formatChars[formatLength] = codec.fromValue(codec.toValue(codePoint) - (formatKey.toInt() xor formatLength))
            formatLength++
        }
        val headerFormat = String(formatChars, 0, formatLength)
        request.addHeaders(headerName, String.format(headerFormat, version))
        val response = ctx.httpClient.connect(request)
        response.use {
            when (it.statusCode) {
                200 -> {
                    it.body?.use { stream ->
                        val serialized = stream.bufferedReader().readText()
                        val apps = jsonSerializer.decodeFromJsonElement<Array<AppAuthenticatorConfig>>(
                            jsonSerializer.parseToJsonElement(serialized)
                        )
                        apps.singleOrNull()?.let { config ->
                            config.json = serialized
                            DeviceResult.Success(config)
                        } ?: IllegalStateException(
                            KeyTable.decodeAlt("", (KeySource.seed() xor 0xffffe896.toInt()).toShort())
                        ).deviceError()
                    } ?: SerializationException(
                        KeyTable.decodeSafe("", (SeedSource.seed() xor 0x5ec8).toShort())
                    ).deviceError()
                }
                else -> DeviceResult.Error(it.errorResponse())
            }
        }
    }.getOrElse {
        it.deviceError()
    }
}
