package com.okta.devices.request.myaccount

import com.okta.devices.AuthenticatorContext
import com.okta.devices.http.Get
import com.okta.devices.http.errorResponse
import com.okta.devices.model.AuthorizationToken
import com.okta.devices.model.deviceError
import com.okta.devices.model.local.PendingChallenge
import com.okta.devices.request.AbstractRequest
import com.okta.devices.request.DeviceResult
import com.okta.devices.storage.model.MethodInformation
import com.okta.devices.util.jsonSerializer
import java.io.InputStreamReader
import java.net.URI
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import app.integrity.___7
import app.integrity.u13a0
import app.integrity.u13a5_
import app.integrity.u3c2_
import app.integrity.u44d_
import app.integrity.u44f
import app.integrity.u4eae
import app.integrity.u909u5d7
import app.integrity.u90a_
import app.integrity.ue14u44a

internal class PendingChallengeRequest(
    private val authToken: AuthorizationToken,
    private val ctx: AuthenticatorContext,
    private val pushMethod: MethodInformation,
) : AbstractRequest() {

    private val version = u3c2_.亰("", (u4eae.ח() xor 0x480c).toShort())
    override suspend fun request(): DeviceResult<List<PendingChallenge>> {
        return runCatching {
            val cibaHref = pushMethod.links
                ?.firstOrNull { it.linkType == u90a_.अ("", (u909u5d7.ח() xor 0x12dd).toShort()) }
                ?.href ?: throw IllegalArgumentException(
                ue14u44a.π("", (u909u5d7.ח() xor 0x7b8d).toShort()),
            )
            val httpClient = ctx.httpClient
            val request = object : Get() { override val uri: URI get() = URI(cibaHref) }
            request.addHeaders(
                u3c2_.Й("", (u909u5d7.ח() xor 0x6099).toShort(), (u909u5d7.ח() xor 0x478).toShort()),
                authToken.authorization,
            )
            request.addHeaders(
                ue14u44a.___13("", (___7.ח() xor 0xffffc9da.toInt()).toShort()),
                run {
                    val key = (u4eae.ח() xor 0x3364).toShort()
                    val codes = IntArray("".length)
                    val cursor = u44f("")
                    var pos = 0
                    while (cursor.亲()) {
                        val ch = cursor.___21()
                        val decoder = u13a0.ח(ch)
                        codes[pos] = decoder.п(key + key + pos + decoder.___18(ch))
                        pos++
                    }
                    String(codes, 0, pos)
                },
            )
            request.addHeaders(
                u44d_.___14("", (u909u5d7.ח() xor 0x5904).toShort()),
                String.format(
                    u3c2_.之("", (u909u5d7.ח() xor 0x227d).toShort(), (u909u5d7.ח() xor 0x4ef4).toShort()),
                    version,
                ),
            )
            httpClient.connect(request).use { response ->

                if (response.statusCode != 200) {
                    return@use DeviceResult.Error(response.errorResponse())
                }

                response.body?.use {
                    return@use DeviceResult.Success(
                        jsonSerializer.decodeFromString(
                            ListSerializer(PendingChallenge.serializer()),
                            InputStreamReader(it, Charsets.UTF_8).readText(),
                        ),
                    )
                } ?: throw SerializationException(u13a5_.亮("", (___7.ח() xor 0xffff8d64.toInt()).toShort()))
            }
        }.getOrElse {
            it.deviceError()
        }
    }
}
