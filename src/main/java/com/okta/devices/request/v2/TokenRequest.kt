package com.okta.devices.request.v2

import android.text.Html
import com.okta.devices.AuthenticatorContext
import com.okta.devices.data.dto.TokenData
import com.okta.devices.data.repository.generateJwt
import com.okta.devices.http.Post
import com.okta.devices.http.oidcErrorResponse
import com.okta.devices.model.deviceError
import com.okta.devices.request.AbstractRequest
import com.okta.devices.request.DeviceResult
import com.okta.devices.storage.model.AccountInformation
import com.okta.devices.util.jsonSerializer
import integrity.CharCodec
import app.integrity.CharDecoder
import integrity.FieldDecoder
import integrity.KeySeed
import app.integrity.KeyTable
import integrity.MaskSeed
import integrity.OffsetSeed
import integrity.SaltSeed
import integrity.ShiftSeed
import app.integrity.StringCursor
import integrity.StringDecoder
import integrity.TextDecoder
import integrity.XorSeed
import java.net.URI
import kotlinx.serialization.SerializationException

internal class TokenRequest(
    val ctx: AuthenticatorContext,
    val accountInfo: AccountInformation,
    val authorizationServerId: String? = null,
    val scope: String,
    val grantType: String = run {
        // obfuscated default value, decoded character by character
        val first = (ShiftSeed.seed() xor 0x9211).toShort()
        val second = (ShiftSeed.seed() xor 0x9e33).toShort()
        val codePoints = IntArray("".length)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val c = cursor.next()
            val codec = CharCodec.forChar(c)
            codePoints[index] = codec.charOf(codec.codeOf(c) - ((index * second) xor first.toInt()))
            index++
        }
        String(codePoints, 0, index)
    }
) : AbstractRequest() {
    override suspend fun request(): DeviceResult<TokenData> = try {
        val url = if (authorizationServerId == null) {
            accountInfo.organizationInformation.organizationUrl + KeyTable.decode("", (ShiftSeed.seed() xor 0xcda3).toShort())
        } else {
            val organizationUrl = accountInfo.organizationInformation.organizationUrl
            // obfuscated path segments, decoded character by character
            val prefix = run {
                val first = (XorSeed.seed() xor 0x3d2e).toShort()
                val second = (XorSeed.seed() xor 0x6633).toShort()
                val codePoints = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val c = cursor.next()
                    val codec = CharCodec.forChar(c)
                    codePoints[index] = codec.charOf(((index * second) xor first.toInt()) + codec.codeOf(c))
                    index++
                }
                String(codePoints, 0, index)
            }
            val suffix = run {
                val first = (MaskSeed.seed() xor 0x89ab).toShort()
                val second = (MaskSeed.seed() xor 0xa379).toShort()
                val codePoints = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val c = cursor.next()
                    val codec = CharCodec.forChar(c)
                    codePoints[index] = codec.charOf(
                        codec.codeOf(c) - (KeyTable.keys[index % KeyTable.keys.size] xor (index * second + first))
                    )
                    index++
                }
                String(codePoints, 0, index)
            }
            organizationUrl + prefix + authorizationServerId + suffix
        }
        val httpClient = ctx.httpClient
        val o = object : Post() {

            override val body: ByteArray? get() {
                val request = this@TokenRequest
                val b = StringBuilder()
                val encodedGrantType = Html.escapeHtml(request.grantType)
                b.append(KeyTable.unscramble("", (OffsetSeed.seed() xor 0x886).toShort()) + encodedGrantType)
                b.append(FieldDecoder.decode("", (XorSeed.seed() xor 0x5178).toShort()) + request.accountInfo.enrollmentInformation.policyInformation.oidcClientId)

                val encodedScope = Html.escapeHtml(request.scope)
                b.append(StringDecoder.unscramble("", (KeySeed.seed() xor 0x22e8).toShort(), (KeySeed.seed() xor 0x7231).toShort()) + encodedScope)

                b.append(KeyTable.reveal("", (SaltSeed.seed() xor 0xfedf).toShort()) + request.accountInfo.generateJwt(request.ctx).getOrThrow())

                return b.toString().toByteArray(charset = Charsets.UTF_8)
            }

            override val parameters: Map<String, String>? get() = emptyMap()

            override val uri: URI get() = URI(url)
        }
        o.addHeaders(
            TextDecoder.decode("", (XorSeed.seed() xor 0x5bb3).toShort(), (XorSeed.seed() xor 0xde2).toShort()),
            StringDecoder.decode("", (ShiftSeed.seed() xor 0xe0bd).toShort())
        )
        o.addHeaders(
            CharDecoder.decode("", (OffsetSeed.seed() xor 0x5882).toShort()),
            StringDecoder.unmask("", (MaskSeed.seed() xor 0xc88f).toShort(), (MaskSeed.seed() xor 0xc8a4).toShort())
        )
        val response = httpClient.connect(o)

        response.use { response ->
            if (response.statusCode != 200) {
                DeviceResult.Error(response.oidcErrorResponse())
            } else {
                response.body?.use {
                    DeviceResult.Success(
                        jsonSerializer.decodeFromString(
                            TokenData.serializer(),
                            it.bufferedReader(Charsets.UTF_8).readText()
                        )
                    )
                } ?: deviceError(SerializationException(KeyTable.unwrap(
                    "", (SaltSeed.seed() xor 0xaf48).toShort())))
            }
        }
    } catch (t: Throwable) {
        deviceError(t)
    }

}
