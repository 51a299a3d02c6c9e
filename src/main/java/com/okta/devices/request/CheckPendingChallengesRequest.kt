package com.okta.devices.request

import com.okta.devices.Authenticator
import com.okta.devices.api.http.DeviceHttpClient
import com.okta.devices.data.repository.MethodType
import com.okta.devices.http.Get
import com.okta.devices.http.errorResponse
import com.okta.devices.model.AuthorizationType
import com.okta.devices.model.deviceError
import com.okta.devices.model.local.PendingChallenge
import com.okta.devices.storage.model.AccountInformation
import com.okta.devices.util.JwsHelper
import com.okta.devices.util.jsonSerializer
import com.okta.devices.util.lifecyclePrefsKey

import java.io.InputStreamReader
import java.net.URI

import kotlin.collections.toMutableMap
import kotlin.text.Charsets

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

import app.integrity.CharDecoder
import app.integrity.KeySeed
import app.integrity.KeyTable
import app.integrity.LiteralDecoder
import app.integrity.MaskSeed
import app.integrity.OffsetSeed
import app.integrity.PairKeyDecoder
import app.integrity.SaltSeed
import app.integrity.ShiftSeed
import app.integrity.StringCursor
import app.integrity.StringDecoder
import app.integrity.TextDecoder
import app.integrity.TweakSeed

// Rebuilds an encoded string code point by code point, applying the given transform to each decoded value.
private inline fun decodeString(encoded: String, transform: (index: Int, decoded: Int) -> Int): String {
    val codePoints = IntArray(encoded.length)
    val cursor = StringCursor(encoded)
    var length = 0
    while (cursor.hasNext()) {
        val c = cursor.next()
        val charDecoder = CharDecoder.forChar(c)
        codePoints[length] = charDecoder.encode(transform(length, charDecoder.decode(c)))
        length++
    }
    return String(codePoints, 0, length)
}

internal class CheckPendingChallengesRequest(
    private val path: String,
    private val accountInformation: AccountInformation,
    private val httpClient: DeviceHttpClient,
    private val callback: suspend (Array<PendingChallenge>) -> DeviceResult<Array<PendingChallenge>>
) : AbstractRequest() {

    override suspend fun request(): DeviceResult<Array<PendingChallenge>> {
        return try {
            val methodInfo = accountInformation.methodInformation.first { MethodType.PUSH.isEqual(it.methodType) }
            val authType = AuthorizationType.SSWS.value
            val result = JwsHelper.issueAuthorizationJws(
                Authenticator.Device.keyManager, accountInformation,
                methodInfo.proofOfPossessionKey ?: error(run {
                    val seed = (SaltSeed.value() xor 0xfa8).toShort().toInt()
                    decodeString("") { index, decoded -> decoded - (seed + seed + seed + index) }
                }),
                null,
                methodId = methodInfo.methodId,
            )

            val errorPrefix = run {
                val seed = (MaskSeed.value() xor 0xffffa30d.toInt()).toShort().toInt()
                decodeString("") { index, decoded -> (seed xor index) + decoded }
            }
            val separator = StringDecoder.decode("", (OffsetSeed.value() xor 0xfffffb61.toInt()).toShort())

            val authToken = when (result) {
                is DeviceResult.Success -> {
                    result.value ?: throw NullPointerException(run {
                        val seed = (SaltSeed.value() xor 0x616e).toShort().toInt()
                        decodeString("") { index, decoded ->
                            (KeyTable.keys[index % KeyTable.keys.size].toInt() xor (seed + seed + index)) + decoded
                        }
                    })
                }
                is DeviceResult.Error -> {
                    throw result.error.exception ?: IllegalArgumentException(errorPrefix + separator + result.error)
                }
            }

            val authorization = authType + separator + authToken

            val request = object : Get() {
                override val uri: URI get() = URI(path)
            }.apply {
                val nameSeed = (KeySeed.value() xor 0xffffbcdd.toInt()).toShort().toInt()
                val nameStep = (KeySeed.value() xor 0xffffb0ce.toInt()).toShort().toInt()
                addHeaders(
                    decodeString("") { index, decoded ->
                        (KeyTable.keys[index % KeyTable.keys.size].toInt() xor (nameSeed + nameSeed + index * nameStep)) + decoded
                    },
                    authorization
                )
                val secondSeed = (ShiftSeed.value() xor 0x7430).toShort().toInt()
                addHeaders(
                    decodeString("") { index, decoded -> secondSeed + index + decoded },
                    KeyTable.decode("", (OffsetSeed.value() xor 0xffff99e5.toInt()).toShort())
                )
                addHeaders(
                    TextDecoder.decode("", (MaskSeed.value() xor 0xffff8e88.toInt()).toShort()),
                    PairKeyDecoder.decode(
                        "",
                        (TweakSeed.value() xor 0x4661).toShort(),
                        (TweakSeed.value() xor 0x36f5).toShort()
                    )
                )
            }

            val response = httpClient.connect(request)
            val httpResult: DeviceResult<Array<PendingChallenge>> = response.use {
                if (response.statusCode == 200) {
                    val body = response.body
                    if (body != null) {
                        body.use {
                            val text = InputStreamReader(body, Charsets.UTF_8).readText()
                            val pendingChallenges =
                                jsonSerializer.decodeFromString(
                                    PendingChallengesDeserializer(),
                                    text
                                ).challenges

                            DeviceResult.Success<Array<PendingChallenge>>(value = pendingChallenges.map { it }.toTypedArray())
                        }
                    } else {
                        deviceError(
                            SerializationException(
                                KeyTable.decodeWithKey("", (ShiftSeed.value() xor 0x74da).toShort())
                            )
                        )
                    }
                } else {
                    DeviceResult.Error(error = response.errorResponse())
                }
            }

            when (httpResult) {
                is DeviceResult.Error -> {
                    val status = httpResult.error.toAccountStatus()
                    if (status != null) {
                        Authenticator.Device.repositoryManager.setAccountErrorStatus(
                            accountInformation.lifecyclePrefsKey(),
                            status
                        )
                    }

                    httpResult
                }
                is DeviceResult.Success -> {
                    Authenticator.Device.repositoryManager.clearAccountErrorStatus(accountInformation.lifecyclePrefsKey())

                    coroutineScope {
                        withContext(coroutineContext) { callback(httpResult.value) }
                    }
                }
            }
        } catch (th: Throwable) {
            deviceError(th)
        }
    }

    private class PendingChallenges(val challenges: Array<PendingChallenge> = arrayOf())

    private class PendingChallengesDeserializer : DeserializationStrategy<PendingChallenges> {
        private val payloadVersionLegacy = run {
            val seed = (SaltSeed.value() xor 0x762d).toShort().toInt()
            decodeString("") { index, decoded -> seed + seed + index + decoded }
        }

        private val payloadVersionIdxDefault = TextDecoder.decode("", (TweakSeed.value() xor 0x2260).toShort())

        private val payloadVersionKey = run {
            val seed = (ShiftSeed.value() xor 0x1497).toShort().toInt()
            val offset = (ShiftSeed.value() xor 0x3596).toShort().toInt()
            decodeString("") { index, decoded -> seed + index + decoded - offset }
        }

        private val challengeKey = KeyTable.decodeWithKey("", (ShiftSeed.value() xor 0x6c0b).toShort())

        private val classMemberElement = LiteralDecoder.decode("", (TweakSeed.value() xor 0x3656).toShort())

        override val descriptor: SerialDescriptor =
            buildClassSerialDescriptor(PendingChallenges::class.simpleName ?: "") {
                element<Array<PendingChallenge>>(classMemberElement)
            }

        override fun deserialize(decoder: Decoder): PendingChallenges {
            val decodedPendingChallenges = mutableListOf<PendingChallenge>()

            val array = (decoder as JsonDecoder).decodeJsonElement().jsonArray

            for (element in array) {
                val version = getStringValueForKey(element.jsonObject, payloadVersionKey)

                if (version == null || payloadVersionLegacy == version) {
                    val challengeMap = element.jsonObject.toMutableMap().apply {
                        remove(payloadVersionKey)
                        remove(challengeKey)
                    }

                    decodedPendingChallenges.add(
                        PendingChallenge(
                            payloadVersion = payloadVersionLegacy,
                            challenge = jsonSerializer.encodeToString(
                                MapSerializer(String.serializer(), JsonElement.serializer()),
                                challengeMap
                            )
                        )
                    )
                    continue
                }


                val challenge = getStringValueForKey(element.jsonObject, challengeKey)
                if (challenge != null) {
                    decodedPendingChallenges.add(
                        PendingChallenge(
                            payloadVersion = version ?: payloadVersionIdxDefault,
                            challenge = challenge
                        )
                    )
                }
            }

            return PendingChallenges(decodedPendingChallenges.toTypedArray())
        }

        private fun getStringValueForKey(parentElement: JsonObject, key: String): String? {
            return parentElement[key]?.let { element ->
                when (element) {
                    is JsonNull -> null
                    else -> element.jsonPrimitive.content
                }
            }
        }
    }
}
