package com.okta.devices.request.myaccount

import com.okta.devices.AuthenticatorContext
import com.okta.devices.api.http.DeviceHttpResponse
import com.okta.devices.data.dto.SigningKeys
import com.okta.devices.data.dto.asAuthenticatorPolicy
import com.okta.devices.data.dto.asDeviceEnrollment
import com.okta.devices.data.dto.isCibaSupported
import com.okta.devices.data.dto.enroll.Capabilities
import com.okta.devices.data.dto.enroll.Keys
import com.okta.devices.data.dto.enroll.myaccount.EnrollmentRequestBody
import com.okta.devices.data.dto.enroll.myaccount.MethodToEnroll
import com.okta.devices.data.dto.enroll.myaccount.PushMethod
import com.okta.devices.data.dto.enrollment.myaccount.EnrollmentResponseBody
import com.okta.devices.data.dto.organization.OktaOrganization
import com.okta.devices.data.dto.policy.AppAuthenticatorConfig
import com.okta.devices.data.repository.InformationMap
import com.okta.devices.data.repository.MethodType
import com.okta.devices.device.forRetryEnrolling
import com.okta.devices.http.Post
import com.okta.devices.http.errorResponse
import com.okta.devices.model.EnrollmentCoreParameters
import com.okta.devices.model.ErrorCode
import com.okta.devices.model.deviceError
import com.okta.devices.request.AbstractRequest
import com.okta.devices.request.DeviceResult
import com.okta.devices.request.KeyRequest
import com.okta.devices.request.PushTokenRequest
import com.okta.devices.request.data.EnrollRequestData
import com.okta.devices.storage.model.AccountInformation
import com.okta.devices.storage.model.DeviceInformation
import com.okta.devices.util.jsonSerializer

import java.net.HttpURLConnection
import java.net.URI

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException

import stringcodec.CharCodec
import stringcodec.CipherTable
import stringcodec.CodePointCursor
import stringcodec.KeyMask
import stringcodec.KeyNonce
import stringcodec.KeyPad
import stringcodec.KeySalt
import stringcodec.KeySeed
import stringcodec.KeyShift
import stringcodec.KeyTweak
import stringcodec.LiteralDecoder
import stringcodec.PhraseDecoder
import stringcodec.StringDecoder
import stringcodec.TokenDecoder

@Suppress("LongParameterList")
internal class AuthenticatorEnrollmentRequest(
    private val orgUrl: String,
    private val oidcClientId: String,
    private val params: EnrollmentCoreParameters,
    private val ctx: AuthenticatorContext,
    private val appConfig: AppAuthenticatorConfig?,
) : AbstractRequest() {
    private val version = LiteralDecoder.decode("", (KeyNonce.value() xor 0x2dae).toShort())

    private fun connect(data: EnrollmentRequestBody, enrollUrl: String): DeviceHttpResponse {
        val request =
            object : Post() {
                override val body: ByteArray
                    get() = jsonSerializer.encodeToString(EnrollmentRequestBody.serializer(), data).toByteArray()
                override val parameters: Map<String, String>
                    get() = mutableMapOf()
                override val uri: URI
                    get() = URI(enrollUrl)
            }
                .apply {
                    addHeaders(
                        TokenDecoder.decode("", (KeyNonce.value() xor 0x2b3b).toShort()),
                        params.authToken.authorization,
                    )

                    val headerName =
                        run {
                            val key = (KeyTweak.value() xor 0x6726).toShort().toInt()
                            val step = (KeyTweak.value() xor 0x5b97).toShort().toInt()
                            val codePoints = IntArray("".length)
                            val cursor = CodePointCursor("")
                            var index = 0
                            while (cursor.hasNext()) {
                                val c = cursor.next()
                                val codec = CharCodec.of(c)
                                val value = codec.toValue(c)
                                codePoints[index] =
                                    codec.toCodePoint(
                                        (CipherTable.table[index % CipherTable.table.size] xor (key + key + index * step)) + value,
                                    )
                                index++
                            }
                            String(codePoints, 0, index)
                        }
                    val headerValue =
                        run {
                            val key = (KeySeed.value() xor 0xffff9f69.toInt()).toShort().toInt()
                            val codePoints = IntArray("".length)
                            val cursor = CodePointCursor("")
                            var index = 0
                            while (cursor.hasNext()) {
                                val c = cursor.next()
                                val codec = CharCodec.of(c)
                                codePoints[index] = codec.toCodePoint(key + index + codec.toValue(c))
                                index++
                            }
                            String(codePoints, 0, index)
                        }
                    addHeaders(headerName, headerValue)

                    val versionFormat =
                        run {
                            val key = (KeySeed.value() xor 0xffffaeb2.toInt()).toShort().toInt()
                            val codePoints = IntArray("".length)
                            val cursor = CodePointCursor("")
                            var index = 0
                            while (cursor.hasNext()) {
                                val c = cursor.next()
                                val codec = CharCodec.of(c)
                                codePoints[index] = codec.toCodePoint(key + key + index + codec.toValue(c))
                                index++
                            }
                            String(codePoints, 0, index)
                        }
                    val versionValue = String.format(versionFormat, version)
                    val versionHeaderName =
                        run {
                            val key = (KeySalt.value() xor 0xc97).toShort().toInt()
                            val offset = (KeySalt.value() xor 0x4139).toShort().toInt()
                            val codePoints = IntArray("".length)
                            val cursor = CodePointCursor("")
                            var index = 0
                            while (cursor.hasNext()) {
                                val c = cursor.next()
                                val codec = CharCodec.of(c)
                                codePoints[index] = codec.toCodePoint(key + index + codec.toValue(c) - offset)
                                index++
                            }
                            String(codePoints, 0, index)
                        }
                    addHeaders(versionHeaderName, versionValue)
                }

        return ctx.httpClient.connect(request)
    }

    private fun handleResponse(httpResponse: DeviceHttpResponse): DeviceResult<EnrollmentResponseBody> {
        return httpResponse.use {
            when (it.statusCode) {
                HttpURLConnection.HTTP_OK -> {
                    httpResponse.body?.use { responseStream ->
                        val rawJson = responseStream.bufferedReader().readText()
                        DeviceResult.Success(
                            jsonSerializer.decodeFromString(EnrollmentResponseBody.serializer(), rawJson).apply {
                                json = rawJson
                            },
                        )
                    } ?: SerializationException(
                        CipherTable.decode("", (KeyPad.value() xor 0xffffadd8.toInt()).toShort()),
                    ).deviceError()
                }

                else -> DeviceResult.Error(it.errorResponse())
            }
        }
    }

    suspend fun prepareRequest(): DeviceResult<EnrollRequestData> {
        return runCatching {
            coroutineScope {
                val config =
                    this@AuthenticatorEnrollmentRequest.appConfig
                        ?: run {
                            val result =
                                withContext(this@coroutineScope.coroutineContext) {
                                    AppAuthenticatorConfigurationRequest(orgUrl, oidcClientId, ctx).request()
                                }

                            when (result) {
                                is DeviceResult.Error -> return@coroutineScope result
                                is DeviceResult.Success -> result.value
                            }
                        }

                val result =
                    withContext(this@coroutineScope.coroutineContext) {
                        KeyRequest(orgUrl, ctx.httpClient).request()
                    }
                val jwsKeys =
                    when (result) {
                        is DeviceResult.Error -> return@coroutineScope result
                        is DeviceResult.Success -> result.value
                    }

                val pushTokenResult =
                    withContext(this@coroutineScope.coroutineContext) {
                        PushTokenRequest().request()
                    }
                val pushToken: String? =
                    (if (pushTokenResult is DeviceResult.Success) pushTokenResult.value as List<String> else null)
                        ?.firstOrNull()

                val keys = jsonSerializer.decodeFromString(SigningKeys.serializer(), jwsKeys)

                val deviceInformationResult =
                    ctx.repository.deviceInformationRepository.getDeviceInformationById(config.orgId)
                val deviceInformation =
                    if (deviceInformationResult is DeviceResult.Success) {
                        deviceInformationResult.value as DeviceInformation
                    } else {
                        null
                    }

                EnrollRequestData.Builder(
                    orgUrl,
                    OktaOrganization(config.orgId),
                    keys,
                    config.asAuthenticatorPolicy(oidcClientId),
                    params,
                    ctx.deviceTrust,
                    ctx.keyManager,
                ).apply {
                    deviceInformation?.let { this.deviceInformation(it) }
                    this.pushToken(params.pushToken ?: pushToken)
                    applicationInstallationId(ctx.applicationInstallationId)
                }.build()
            }
        }.getOrElse { it.deviceError() }
    }

    override suspend fun request(): DeviceResult<AccountInformation> {
        val prepareDataResult =
            coroutineScope {
                withContext(this@coroutineScope.coroutineContext) {
                    prepareRequest()
                }
            }

        val enrollRequestData: EnrollRequestData =
            when (prepareDataResult) {
                is DeviceResult.Error -> return prepareDataResult
                is DeviceResult.Success -> prepareDataResult.value
            }

        val capabilities =
            Capabilities(
                buildList {
                    add(
                        run {
                            val key = (KeyShift.value() xor 0xffff8ba8.toInt()).toShort().toInt()
                            val offset = (KeyShift.value() xor 0xffff94b2.toInt()).toShort().toInt()
                            val codePoints = IntArray("".length)
                            val cursor = CodePointCursor("")
                            var index = 0
                            while (cursor.hasNext()) {
                                val c = cursor.next()
                                val codec = CharCodec.of(c)
                                codePoints[index] = codec.toCodePoint(codec.toValue(c) - (key + index) + offset)
                                index++
                            }
                            String(codePoints, 0, index)
                        },
                    )
                    if (enrollRequestData.cibaEnabled && enrollRequestData.authenticatorPolicy.isCibaSupported()) {
                        add(
                            run {
                                val key = (KeySeed.value() xor 0xffff9a72.toInt()).toShort().toInt()
                                val offset = (KeySeed.value() xor 0xffffb010.toInt()).toShort().toInt()
                                val codePoints = IntArray("".length)
                                val cursor = CodePointCursor("")
                                var index = 0
                                while (cursor.hasNext()) {
                                    val c = cursor.next()
                                    val codec = CharCodec.of(c)
                                    codePoints[index] = codec.toCodePoint(codec.toValue(c) - (key + index) - offset)
                                    index++
                                }
                                String(codePoints, 0, index)
                            },
                        )
                    }
                },
            )

        return runCatching {
            val keyInformation =
                enrollRequestData.enrollmentKeysData.proofOfPossessionKeys[MethodType.PUSH]
                    ?: return IllegalArgumentException(
                        run {
                            val key = (KeyTweak.value() xor 0x3d5c).toShort().toInt()
                            val codePoints = IntArray("".length)
                            val cursor = CodePointCursor("")
                            var index = 0
                            while (cursor.hasNext()) {
                                val c = cursor.next()
                                val codec = CharCodec.of(c)
                                codePoints[index] = codec.toCodePoint(codec.toValue(c) - (key xor index))
                                index++
                            }
                            String(codePoints, 0, index)
                        },
                    ).deviceError(
                        run {
                            val key = (KeyMask.value() xor 0x67e3).toShort().toInt()
                            val step = (KeyMask.value() xor 0x7e19).toShort().toInt()
                            val codePoints = IntArray("".length)
                            val cursor = CodePointCursor("")
                            var index = 0
                            while (cursor.hasNext()) {
                                val c = cursor.next()
                                val codec = CharCodec.of(c)
                                val value = codec.toValue(c)
                                codePoints[index] =
                                    codec.toCodePoint(
                                        (CipherTable.table[index % CipherTable.table.size] xor (key + key + index * step)) + value,
                                    )
                                index++
                            }
                            String(codePoints, 0, index)
                        },
                    )

            val pushToken =
                enrollRequestData.pushToken
                    ?: return IllegalArgumentException(
                        PhraseDecoder.decode(
                            "",
                            (KeySeed.value() xor 0xffff82c2.toInt()).toShort(),
                            (KeySeed.value() xor 0xffffdc3a.toInt()).toShort(),
                        ),
                    ).deviceError(
                        run {
                            val key = (KeyMask.value() xor 0x72d4).toShort().toInt()
                            val codePoints = IntArray("".length)
                            val cursor = CodePointCursor("")
                            var index = 0
                            while (cursor.hasNext()) {
                                val c = cursor.next()
                                val codec = CharCodec.of(c)
                                codePoints[index] = codec.toCodePoint((key xor index) + codec.toValue(c))
                                index++
                            }
                            String(codePoints, 0, index)
                        },
                    )

            val jwk = ctx.keyManager.getJwk(keyInformation)
            val userVerificationJwk =
                ctx.keyManager.getUserVerificationJwk(
                    enrollRequestData.enrollmentKeysData.userVerificationKeys[MethodType.PUSH],
                )
            val keys = Keys(jwk, userVerificationJwk.bioOnlyKeyJwk, userVerificationJwk.bioOrDeviceCredsKeyJwk)
            val methodToEnroll = MethodToEnroll(PushMethod(keys, pushToken, capabilities))
            val requestBody =
                EnrollmentRequestBody(
                    enrollRequestData.authenticatorPolicy.policyId,
                    enrollRequestData.deviceSignal,
                    methodToEnroll,
                    params.appSignals,
                )

            // fall back to the org URL when the policy has no enroll link
            val enrollUrl =
                enrollRequestData.authenticatorPolicy.links.enroll?.href
                    ?: run {
                        val key = (KeyMask.value() xor 0x2d40).toShort().toInt()
                        val codePoints = IntArray("".length)
                        val cursor = CodePointCursor("")
                        var index = 0
                        while (cursor.hasNext()) {
                            val c = cursor.next()
                            val codec = CharCodec.of(c)
                            codePoints[index] = codec.toCodePoint(key + key + key + index + codec.toValue(c))
                            index++
                        }
                        "$orgUrl${String(codePoints, 0, index)}"
                    }

            val response = connect(requestBody, enrollUrl)
            val responseResult =
                if (response.statusCode == HttpURLConnection.HTTP_GONE &&
                    response.errorResponse().errorCode == ErrorCode.DEVICE_NOT_FOUND.value
                ) {
                    val keyManager = ctx.keyManager
                    val clientInstanceKey =
                        enrollRequestData.enrollmentKeysData.clientInstanceKey
                            ?: enrollRequestData.deviceInformation?.clientInstanceKey
                            ?: throw IllegalStateException(
                                run {
                                    val key = (KeyPad.value() xor 0xfffffa70.toInt()).toShort().toInt()
                                    val step = (KeyPad.value() xor 0xffffc69a.toInt()).toShort().toInt()
                                    val codePoints = IntArray("".length)
                                    val cursor = CodePointCursor("")
                                    var index = 0
                                    while (cursor.hasNext()) {
                                        val c = cursor.next()
                                        val codec = CharCodec.of(c)
                                        codePoints[index] = codec.toCodePoint(codec.toValue(c) - ((index * step) xor key))
                                        index++
                                    }
                                    String(codePoints, 0, index)
                                },
                            )
                    // retry with the device signal rebuilt from the client instance key
                    requestBody.device =
                        enrollRequestData.deviceSignal.forRetryEnrolling(keyManager.getJwk(clientInstanceKey))
                    handleResponse(connect(requestBody, enrollUrl))
                } else {
                    handleResponse(response)
                }

            when (responseResult) {
                is DeviceResult.Error -> {
                    enrollRequestData.enrollFailed(ctx.keyManager)
                    responseResult
                }

                is DeviceResult.Success -> {
                    val accountResult =
                        InformationMap(ctx.keyManager).toAccountInformation(
                            enrollRequestData,
                            responseResult.value.asDeviceEnrollment(),
                        )
                    val accountInformation =
                        when (accountResult) {
                            is DeviceResult.Success -> accountResult.value as AccountInformation
                            is DeviceResult.Error -> {
                                val prefix =
                                    StringDecoder.decode(
                                        "",
                                        (KeyPad.value() xor 0xffff928f.toInt()).toShort(),
                                        (KeyPad.value() xor 0xffffd12f.toInt()).toShort(),
                                    )
                                val separator = CipherTable.unscramble("", (KeySalt.value() xor 0x6beb).toShort())
                                throw accountResult.error.exception
                                    ?: IllegalArgumentException("$prefix$separator${accountResult.error}")
                            }
                        }

                    val saveResult = ctx.repository.accountInformationRepository.saveAccount(accountInformation)
                    if (saveResult is DeviceResult.Error) {
                        return saveResult
                    }
                    DeviceResult.Success(accountInformation)
                }
            }
        }.getOrElse {
            enrollRequestData.enrollFailed(ctx.keyManager)
            it.deviceError()
        }
    }
}
