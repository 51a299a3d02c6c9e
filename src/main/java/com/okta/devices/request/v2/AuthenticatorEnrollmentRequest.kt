package com.okta.devices.request.v2

import com.okta.devices.AuthenticatorContext
import com.okta.devices.api.http.DeviceHttpClient
import com.okta.devices.api.http.DeviceHttpResponse
import com.okta.devices.data.dto.SigningKeys
import com.okta.devices.data.dto.enroll.Capabilities
import com.okta.devices.data.dto.enroll.EnrollmentBody
import com.okta.devices.data.dto.enroll.Keys
import com.okta.devices.data.dto.enroll.MethodToEnroll
import com.okta.devices.data.dto.enrollment.DeviceAuthenticatorEnrollment
import com.okta.devices.data.dto.isCibaSupported
import com.okta.devices.data.dto.policy.AuthenticatorPolicy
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
import com.okta.devices.request.DeviceResult.Error
import com.okta.devices.request.DeviceResult.Success
import com.okta.devices.request.KeyRequest
import com.okta.devices.request.OktaOrganizationRequest
import com.okta.devices.request.PushTokenRequest
import com.okta.devices.request.data.EnrollRequestData
import com.okta.devices.storage.model.AccountInformation
import com.okta.devices.util.jsonSerializer

import java.net.URI

import kotlin.io.readText

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException

import app.integrity.___7
import app.integrity.___8
import app.integrity._u5d7
import app.integrity._u5d7_4
import app.integrity.u13a0
import app.integrity.u13a0_
import app.integrity.u3c2_
import app.integrity.u3c2u44a
import app.integrity.u44f
import app.integrity.u4e4b_
import app.integrity.u4eae
import app.integrity.u4eb0u44a
import app.integrity.u5d8_
import app.integrity.u909u5d7
import app.integrity.ue14u44a

/**
 * Represents an Enrollment request
 */
internal class AuthenticatorEnrollmentRequest(
    private val orgUrl: String,
    private val oidcClientId: String,
    private val params: EnrollmentCoreParameters,
    private val ctx: AuthenticatorContext,
    private val policy: AuthenticatorPolicy?,
) : AbstractRequest() {
    /**
     * Prepares a [AuthenticatorEnrollmentRequest] by doing some async tasks to gather the information the request needs
     */
    suspend fun prepareRequest(): DeviceResult<EnrollRequestData> =
        try {
            coroutineScope {
                val policy = this@AuthenticatorEnrollmentRequest.policy
                    ?: when (
                        val policyResult =
                            withContext(coroutineContext) {
                                PolicyRequest(
                                    params.authToken,
                                    orgUrl,
                                    oidcClientId,
                                    ctx,
                                ).request()
                            }
                    ) {
                        is Success -> policyResult.value
                        is Error -> return@coroutineScope policyResult
                    }

                val orgResult =
                    withContext(coroutineContext) {
                        OktaOrganizationRequest(
                            orgUrl,
                            ctx.httpClient,
                        ).request()
                    }

                val organization =
                    when (orgResult) {
                        is Success -> orgResult.value
                        is Error -> return@coroutineScope orgResult
                    }

                val jwsRequest = withContext(coroutineContext) { KeyRequest(orgUrl, ctx.httpClient).request() }

                val jwsKeys =
                    when (jwsRequest) {
                        is Success -> jwsRequest.value
                        is Error -> return@coroutineScope jwsRequest
                    }

                val fcmRequest =
                    withContext(coroutineContext) {
                        PushTokenRequest().request()
                    }

                val token =
                    when (fcmRequest) {
                        is Success -> fcmRequest.value
                        else -> null
                    }

                val devicePushToken =
                    if (token?.isNotEmpty() == true) {
                        token[0]
                    } else {
                        null
                    }

                val signingKey = jsonSerializer.decodeFromString(SigningKeys.serializer(), jwsKeys)

                val deviceInformation =
                    ctx.repository.deviceInformationRepository.getDeviceInformationById(organization.id)
                        .let {
                            when (it) {
                                is Success -> it.value
                                else -> null
                            }
                        }

                val enrollData =
                    EnrollRequestData.Builder(
                        orgUrl,
                        organization,
                        signingKey,
                        policy,
                        params,
                        ctx.deviceTrust,
                        ctx.keyManager,
                    )

                if (deviceInformation != null) {
                    enrollData.deviceInformation(deviceInformation)
                }
                // params push token takes priority over the requested one
                enrollData.pushToken(params.pushToken ?: devicePushToken)

                enrollData.build()
            }
        } catch (e: Throwable) {
            e.deviceError()
        }

    /**
     * Preforms enrollment request to the organization enroll API
     */
    override suspend fun request(): DeviceResult<AccountInformation> {
        var enrollData: EnrollRequestData? = null
        return try {
            val preparedRequest =
                coroutineScope {
                    withContext(coroutineContext) {
                        prepareRequest()
                    }
                }

            when (preparedRequest) {
                is Success ->
                    enrollData = preparedRequest.value
                is Error ->
                    return preparedRequest
            }

            val body =
                with(preparedRequest.value) {
                    val supportedCapabilities = mutableListOf<String>()
                    // Always present capability
                    supportedCapabilities += ue14u44a.___13("", (u4eae.ח() xor 0x3c1f).toShort())

                    // Added only when CIBA is enabled and the authenticator policy supports it
                    if (cibaEnabled && authenticatorPolicy.isCibaSupported()) {
                        supportedCapabilities += ue14u44a.Љ("", (u909u5d7.ח() xor 0x28e4).toShort())
                    }

                    val methods =
                        params.methodTypes.mapNotNull {
                            when (it) {
                                MethodType.PUSH -> {
                                    val keyInformation =
                                        enrollmentKeysData.proofOfPossessionKeys[MethodType.PUSH] ?: return@mapNotNull null
                                    val pushToken = pushToken ?: return@mapNotNull null
                                    val userVerificationJwk =
                                        ctx.keyManager.getUserVerificationJwk(
                                            enrollmentKeysData.userVerificationKeys[MethodType.PUSH],
                                        )

                                    MethodToEnroll(
                                        type = MethodType.PUSH.serializedName,
                                        keys =
                                            Keys(
                                                ctx.keyManager.getJwk(keyInformation),
                                                userVerificationJwk.bioOnlyKeyJwk,
                                                userVerificationJwk.bioOrDeviceCredsKeyJwk,
                                            ),
                                        pushToken = pushToken,
                                        capabilities = Capabilities(supportedCapabilities),
                                    )
                                }
                                MethodType.SIGNED_NONCE -> {
                                    val keyInformation =
                                        enrollmentKeysData.proofOfPossessionKeys[MethodType.SIGNED_NONCE] ?: return@mapNotNull null
                                    val userVerificationJwk =
                                        ctx.keyManager.getUserVerificationJwk(
                                            enrollmentKeysData.userVerificationKeys[MethodType.SIGNED_NONCE],
                                        )
                                    MethodToEnroll(
                                        type = MethodType.SIGNED_NONCE.serializedName,
                                        keys =
                                            Keys(
                                                ctx.keyManager.getJwk(keyInformation),
                                                userVerificationJwk.bioOnlyKeyJwk,
                                                userVerificationJwk.bioOrDeviceCredsKeyJwk,
                                            ),
                                    )
                                }
                                MethodType.TOTP ->
                                    encryptionKey?.let { encryption ->
                                        MethodToEnroll(
                                            type = MethodType.TOTP.serializedName,
                                            supportUserVerification = userVerificationEnabled,
                                            isFipsCompliant = encryption.isFipsCompliant,
                                        )
                                    }
                                else -> null
                            }
                        }

                    EnrollmentBody(
                        authenticatorPolicy.authenticatorKey,
                        authenticatorPolicy.policyId,
                        deviceSignal,
                        methods,
                        params.appSignals,
                    )
                }

            val enrollLink =
                preparedRequest.value.authenticatorPolicy
                    .links.enroll
                    ?.href
                    ?: orgUrl.plus(
                        // path decoded at runtime
                        run {
                            val key = (_u5d7_4.ח() xor 0xffffc6a5.toInt()).toShort()
                            val codePoints = IntArray("".length)
                            val cursor = u44f("")
                            var index = 0
                            while (cursor.亲()) {
                                val codePoint = cursor.___21()
                                val decoder = u13a0.ח(codePoint)
                                codePoints[index] =
                                    decoder.п(
                                        decoder.___18(codePoint) -
                                            (ue14u44a.ח[index % ue14u44a.ח.size].toInt() xor (key + index)),
                                    )
                                index++
                            }
                            String(codePoints, 0, index)
                        },
                    )

            val connectResponse = connect(body, enrollLink).attemptRetry(body, enrollLink, preparedRequest.value)

            val enrollmentResult =
                handleResponse(
                    connectResponse,
                )

            val enrollment =
                when (enrollmentResult) {
                    is Error -> {
                        enrollData.enrollFailed(ctx.keyManager)
                        return enrollmentResult
                    }
                    is Success -> enrollmentResult.value
                }

            return InformationMap(ctx.keyManager).toAccountInformation(preparedRequest.value, enrollment)
                .let {
                    when (it) {
                        is Success -> {
                            val value = it.value!!
                            when (val saveResult = ctx.repository.accountInformationRepository.saveAccount(value)) {
                                is Error -> return saveResult
                                is Success -> {}
                            }

                            DeviceResult.Success(value)
                        }

                        is Error ->
                            it.error.exception?.let { throw it }
                                ?: throw IllegalArgumentException(
                                    StringBuilder().append(ue14u44a.ъ("", (___7.ח() xor 0xffffa29a.toInt()).toShort()))
                                        .append(
                                            // separator decoded at runtime
                                            run {
                                                val key = (_u5d7.ח() xor 0x6a48).toShort()
                                                val codePoints = IntArray("".length)
                                                val cursor = u44f("")
                                                var index = 0
                                                while (cursor.亲()) {
                                                    val codePoint = cursor.___21()
                                                    val decoder = u13a0.ח(codePoint)
                                                    codePoints[index] =
                                                        decoder.п(decoder.___18(codePoint) - (key + key + key + index))
                                                    index++
                                                }
                                                String(codePoints, 0, index)
                                            },
                                        )
                                        .append(it.error).toString(),
                                )
                    }
                }
        } catch (e: Throwable) {
            enrollData?.enrollFailed(ctx.keyManager)
            e.deviceError()
        }
    }

    private fun connect(
        data: EnrollmentBody,
        url: String,
    ): DeviceHttpResponse {
        val httpClient: DeviceHttpClient = ctx.httpClient
        val request =
            object : Post() {
                override val body: ByteArray? get() {
                    return jsonSerializer.encodeToString(EnrollmentBody.serializer(), data)
                        .toByteArray()
                }

                override val parameters: Map<String, String>? get() {
                    return mutableMapOf()
                }

                override val uri: URI get() {
                    return URI(url)
                }
            }

        request.addHeaders(
            u5d8_.ǔ("", (u4eb0u44a.ח() xor 0x4645).toShort(), (u4eb0u44a.ח() xor 0x3ef).toShort()),
            params.authToken.authorization,
        )
        request.addHeaders(
            u4e4b_.ต("", (_u5d7.ח() xor 0x362c).toShort(), (_u5d7.ח() xor 0x2266).toShort()),
            u13a0_.к("", (___7.ח() xor 0xffffee5b.toInt()).toShort(), (___7.ח() xor 0xffffd995.toInt()).toShort()),
        )
        request.addHeaders(
            // header name decoded at runtime
            run {
                val key = (_u5d7_4.ח() xor 0xffff97e9.toInt()).toShort()
                val codePoints = IntArray("".length)
                val cursor = u44f("")
                var index = 0
                while (cursor.亲()) {
                    val codePoint = cursor.___21()
                    val decoder = u13a0.ח(codePoint)
                    codePoints[index] = decoder.п(decoder.___18(codePoint) - (key + index))
                    index++
                }
                String(codePoints, 0, index)
            },
            ___8.ρ("", (u4eae.ח() xor 0x6980).toShort(), (u4eae.ח() xor 0x4498).toShort()),
        )

        return httpClient.connect(request)
    }

    /** Check response from enrollment request **/
    private fun handleResponse(httpResponse: DeviceHttpResponse): DeviceResult<DeviceAuthenticatorEnrollment> {
        return httpResponse.use {
            if (httpResponse.statusCode == 200) {
                val body =
                    httpResponse.body ?: return@use SerializationException(
                        u3c2_.亰("", (u3c2u44a.ח() xor 0xffffcf65.toInt()).toShort()),
                    ).deviceError()

                body.use {
                    val json = body.bufferedReader().readText()
                    val enrollment =
                        jsonSerializer.decodeFromString(
                            DeviceAuthenticatorEnrollment.serializer(),
                            json,
                        ).apply {
                            this.json = json
                        }
                    DeviceResult.Success(enrollment)
                }
            } else {
                DeviceResult.Error(httpResponse.errorResponse())
            }
        }
    }

    private fun DeviceHttpResponse.attemptRetry(
        body: EnrollmentBody,
        enrollLink: String,
        data: EnrollRequestData,
    ): DeviceHttpResponse {
        if (statusCode != 410 || errorResponse().errorCode != ErrorCode.DEVICE_NOT_FOUND.value) {
            /** Successful request or the response code is not something we handle, return it to the caller **/
            return this
        }

        val keyManager = ctx.keyManager
        val clientInstanceKey =
            data.enrollmentKeysData.clientInstanceKey
                ?: data.deviceInformation?.clientInstanceKey

        checkNotNull(clientInstanceKey) {
            u3c2_.之("", (_u5d7_4.ח() xor 0xffffdf92.toInt()).toShort(), (_u5d7_4.ח() xor 0xffffc449.toInt()).toShort())
        }

        val deviceForRetry =
            data.deviceSignal.forRetryEnrolling(keyManager.getJwk(clientInstanceKey))

        body.device = deviceForRetry

        return connect(body, enrollLink)
    }
}
