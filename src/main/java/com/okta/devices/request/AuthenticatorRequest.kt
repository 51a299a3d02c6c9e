package com.okta.devices.request

import com.okta.devices.Authenticator
import com.okta.devices.api.http.DeviceHttpClient
import com.okta.devices.data.dto.policy.AuthenticatorPolicy
import com.okta.devices.http.Get
import com.okta.devices.http.errorResponse
import com.okta.devices.model.AuthorizationToken
import com.okta.devices.model.deviceError
import com.okta.devices.storage.model.AccountInformation
import com.okta.devices.util.getJsonSerializer
import com.okta.devices.util.lifecyclePrefsKey
import app.integrity.CharDecoder
import app.integrity.IntSource
import app.integrity.KeySource
import app.integrity.KeyTable
import app.integrity.RandomSource
import app.integrity.RegisterBank
import app.integrity.SeededRandom
import app.integrity.StringCursor
import app.integrity.TextDecoder
import java.net.URI
import kotlinx.coroutines.coroutineScope
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.decodeFromJsonElement

class AuthenticatorRequest(
    private val authToken: AuthorizationToken,
    private val authId: String,
    private val orgUrl: String,
    private val httpClient: DeviceHttpClient,
    private val accountInformation: AccountInformation? = null,
    private val callback: (suspend (AuthenticatorPolicy) -> DeviceResult<AuthenticatorPolicy>)? = null
) : AbstractRequest() {

    // Org URL followed by a path template that is formatted with the authenticator id
    private val url: String = orgUrl + run {
        val key = (KeySource.seed() xor 0x4fc6).toShort()
        val step = (KeySource.seed() xor 0x12ab).toShort()
        val codePoints = IntArray("".length)
        val cursor = StringCursor("")
        var i = 0
        while (cursor.hasNext()) {
            val c = cursor.nextCodePoint()
            val decoder = CharDecoder.forCodePoint(c)
            codePoints[i] = decoder.fromOffset(((i * step.toInt()) xor key.toInt()) + decoder.toOffset(c))
            i++
        }
        String(codePoints, 0, i)
    }

    override suspend fun request(): DeviceResult<AuthenticatorPolicy> = runCatching {
        val request = object : Get() {
            override val uri: URI get() {
                return URI(String.format(url, authId))
            }
        }

        request.addHeaders(
            KeyTable.decode("", (IntSource.seed() xor 0xffffb755.toInt()).toShort()),
            authToken.authorization
        )
        request.addHeaders(
            run {
                val first = (SeededRandom.seed() xor 0xffff96d7.toInt()).toShort()
                val second = (SeededRandom.seed() xor 0xfffff395.toInt()).toShort()
                val codePoints = IntArray("".length)
                val cursor = StringCursor("")
                var i = 0
                while (cursor.hasNext()) {
                    val c = cursor.nextCodePoint()
                    val decoder = CharDecoder.forCodePoint(c)
                    codePoints[i] = decoder.fromOffset(first.toInt() + i + decoder.toOffset(c) + second.toInt())
                    i++
                }
                String(codePoints, 0, i)
            },
            TextDecoder.decode("", (RegisterBank.seed() xor 0x675a).toShort())
        )

        val response = httpClient.connect(request)

        val httpResult = response.use {
            if (response.statusCode != 200) {
                DeviceResult.Error(response.errorResponse())
            } else {
                response.body?.use { body ->
                    val text = body.bufferedReader().readText()
                    val jsonSerializer = getJsonSerializer()
                    val element = getJsonSerializer().parseToJsonElement(text)
                    jsonSerializer.decodeFromJsonElement<Array<AuthenticatorPolicy>>(element)
                        .singleOrNull()?.let { authenticatorPolicy ->
                            authenticatorPolicy.json = text
                            DeviceResult.Success(authenticatorPolicy)
                        } ?: deviceError(IllegalStateException(run {
                        val key = (SeededRandom.seed() xor 0xffffd4f0.toInt()).toShort()
                        val codePoints = IntArray("".length)
                        val cursor = StringCursor("")
                        var i = 0
                        while (cursor.hasNext()) {
                            val c = cursor.nextCodePoint()
                            val decoder = CharDecoder.forCodePoint(c)
                            codePoints[i] = decoder.fromOffset(decoder.toOffset(c) - (key.toInt() xor i))
                            i++
                        }
                        String(codePoints, 0, i)
                    }))
                } ?: deviceError(SerializationException(run {
                    val key = (RandomSource.seed() xor 0x49be).toShort()
                    val step = (RandomSource.seed() xor 0xd0e).toShort()
                    val codePoints = IntArray("".length)
                    val cursor = StringCursor("")
                    var i = 0
                    while (cursor.hasNext()) {
                        val c = cursor.nextCodePoint()
                        val decoder = CharDecoder.forCodePoint(c)
                        val offset = decoder.toOffset(c)
                        codePoints[i] = decoder.fromOffset(
                            (KeyTable.keys[i % KeyTable.keys.size] xor (key.toInt() + key.toInt() + i * step.toInt())) + offset
                        )
                        i++
                    }
                    String(codePoints, 0, i)
                }))
            }
        }

        when (httpResult) {
            is DeviceResult.Error -> {
                accountInformation?.let { account ->
                    httpResult.error.toAccountStatus()?.let { accountStatus ->
                        Authenticator.Device.repositoryManager.setAccountErrorStatus(
                            account.lifecyclePrefsKey(),
                            accountStatus
                        )
                    }
                }
                httpResult
            }
            is DeviceResult.Success -> {
                accountInformation?.let { account ->
                    Authenticator.Device.repositoryManager.clearAccountErrorStatus(account.lifecyclePrefsKey())
                }

                callback?.let {
                    coroutineScope {
                        it(httpResult.value)
                    }
                } ?: httpResult
            }
        }
    }.fold({ it }, { throwable -> deviceError(throwable) })
}
