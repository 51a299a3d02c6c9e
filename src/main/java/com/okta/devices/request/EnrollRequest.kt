package com.okta.devices.request

import app.integrity.CharDecoder
import app.integrity.KeyTable
import app.integrity.MaskSource
import app.integrity.MixedKeyDecoder
import app.integrity.OffsetSource
import app.integrity.PairKeyDecoder
import app.integrity.RotatingDecoder
import app.integrity.SaltSource
import app.integrity.SeedSource
import app.integrity.ShiftSource
import app.integrity.SingleKeyDecoder
import app.integrity.StringCursor
import app.integrity.TextDecoder
import app.integrity.XorSource
import com.okta.devices.Authenticator
import com.okta.devices.api.http.DeviceHttpClient
import com.okta.devices.api.http.DeviceHttpResponse
import com.okta.devices.data.dto.enroll.Capabilities
import com.okta.devices.data.dto.enroll.EnrollmentBody
import com.okta.devices.data.dto.enroll.Keys
import com.okta.devices.data.dto.enroll.MethodToEnroll
import com.okta.devices.data.dto.enrollment.DeviceAuthenticatorEnrollment
import com.okta.devices.data.repository.MethodType
import com.okta.devices.device.DeviceTrust
import com.okta.devices.device.forRetryEnrolling
import com.okta.devices.http.Post
import com.okta.devices.http.errorResponse
import com.okta.devices.model.EnrollmentCoreParameters
import com.okta.devices.model.ErrorCode
import com.okta.devices.model.ErrorResponse
import com.okta.devices.model.deviceError
import com.okta.devices.request.data.EnrollRequestData
import com.okta.devices.storage.model.DeviceInformation
import com.okta.devices.util.jsonSerializer
import com.okta.devices.data.dto.isCibaSupported
import java.net.URI
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException

internal class EnrollRequest(
    private val orgUrl: String,
    private val httpClient: DeviceHttpClient,
    private val params: EnrollmentCoreParameters,
    private val deviceTrust: DeviceTrust,
    private val postEnrollment: suspend (
        EnrollRequestData,
        DeviceAuthenticatorEnrollment
    ) -> DeviceResult<DeviceAuthenticatorEnrollment>
) : AbstractRequest() {
    override suspend fun request(): DeviceResult<Any> {
        val result = coroutineScope {
            withContext(coroutineContext) {
                prepareRequest()
            }
        }
        val enrollData = when (result) {
            is DeviceResult.Error -> return result
            is DeviceResult.Success -> result.value
        }

        //creating "capabilities" object later added to enrollment body
        val capabilities = if (enrollData.authenticatorPolicy.isCibaSupported()) {
            val list = mutableListOf<String>()
            list.add(
                TextDecoder.decodeMixed(
                    "",
                    (OffsetSource.value() xor 0x59b4).toShort(),
                    (OffsetSource.value() xor 0x7842).toShort()
                )
            )
            if (enrollData.cibaEnabled) {
                // rebuilds the capability name from its protected form
                val key = (SaltSource.value() xor 0xfffffe32.toInt()).toShort()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val code = cursor.next()
                    val decoder = CharDecoder.of(code)
                    codes[index] = decoder.toChar(decoder.toIndex(code) - (key + key + index))
                    index++
                }
                list.add(String(codes, 0, index))
            }
            Capabilities(list.toList())
        } else {
            null
        }

        return runCatching {
            val methodsList = mutableListOf<MethodToEnroll>()
            params.methodTypes.forEach {
                when (it) {
                    MethodType.TOTP -> {
                        enrollData.encryptionKey?.let { erKey ->
                            methodsList.add(
                                MethodToEnroll(
                                    type = MethodType.TOTP.serializedName,
                                    supportUserVerification = enrollData.userVerificationEnabled,
                                    isFipsCompliant = erKey.isFipsCompliant
                                )
                            )
                        }
                    }
                    MethodType.PUSH -> {
                        enrollData.enrollmentKeysData.proofOfPossessionKeys[MethodType.PUSH]?.let { proofKey ->
                            enrollData.pushToken?.let { pushToken ->
                                val jwk = Authenticator.Device.keyManager.getJwk(proofKey)
                                val userVerificationJwk = Authenticator.Device.keyManager.getUserVerificationJwk(
                                    enrollData.enrollmentKeysData.userVerificationKeys[MethodType.PUSH]
                                )
                                methodsList.add(
                                    MethodToEnroll(
                                        type = MethodType.PUSH.serializedName,
                                        keys = Keys(
                                            jwk,
                                            userVerificationJwk.bioOnlyKeyJwk,
                                            userVerificationJwk.bioOrDeviceCredsKeyJwk
                                        ),
                                        capabilities = capabilities,
                                        pushToken = pushToken
                                    )
                                )
                            }
                        }
                    }
                    MethodType.SIGNED_NONCE -> {
                        enrollData.enrollmentKeysData.proofOfPossessionKeys[MethodType.SIGNED_NONCE]?.let { proofKey ->
                            val jwk = Authenticator.Device.keyManager.getJwk(proofKey)
                            val userVerificationJwk = Authenticator.Device.keyManager.getUserVerificationJwk(
                                enrollData.enrollmentKeysData.userVerificationKeys[MethodType.SIGNED_NONCE]
                            )
                            methodsList.add(
                                MethodToEnroll(
                                    type = MethodType.SIGNED_NONCE.serializedName,
                                    keys = Keys(
                                        jwk,
                                        userVerificationJwk.bioOnlyKeyJwk,
                                        userVerificationJwk.bioOrDeviceCredsKeyJwk
                                    )
                                )
                            )
                        }
                    }
                    MethodType.UNKNOWN -> {}
                }
            }
            val enrollBody = EnrollmentBody(
                key = enrollData.authenticatorPolicy.authenticatorKey,
                authenticatorId = enrollData.authenticatorPolicy.policyId,
                device = enrollData.deviceSignal,
                methods = methodsList,
                appSignals = params.appSignals
            )

            //posting new authenticator object to Okta account
            val url =
                enrollData.authenticatorPolicy.links.enroll?.href
                    ?: (orgUrl + RotatingDecoder.decode("", (OffsetSource.value() xor 0x41ed).toShort()))
            val response = connect(enrollBody, url)

            // the server no longer knows this device: retry with the client instance key
            val httpResponse = if (response.statusCode == 410
                && response.errorResponse().errorCode == ErrorCode.DEVICE_NOT_FOUND.value
            ) {
                val keyManager = Authenticator.Device.keyManager
                val deviceKey = enrollData.enrollmentKeysData.clientInstanceKey
                    ?: enrollData.deviceInformation?.clientInstanceKey ?: error(
                    KeyTable.decode("", (XorSource.value() xor 0x77a3).toShort())
                )

                val deviceKeyJwk = keyManager.getJwk(deviceKey)
                val updatedSignal =
                    enrollData.deviceSignal.forRetryEnrolling(deviceKeyJwk)
                enrollBody.device = updatedSignal
                connect(enrollBody, url)
            } else {
                response
            }

            val httpResult = handleResponse(httpResponse)
            when (httpResult) {
                is DeviceResult.Error -> {
                    enrollData.enrollFailed(Authenticator.Device.keyManager)
                    httpResult
                }
                is DeviceResult.Success -> {
                    val postCallbackResult = coroutineScope {
                        postEnrollment(enrollData, httpResult.value)
                    }
                    when (postCallbackResult) {
                        is DeviceResult.Error -> {
                            enrollData.enrollFailed(Authenticator.Device.keyManager)
                            val errorCode = ErrorCode.DE_SYNC_ERROR.value
                            // rebuilds the error message from its protected form
                            val key = (SaltSource.value() xor 0xffff962a.toInt()).toShort()
                            val offset = (SaltSource.value() xor 0xffffba23.toInt()).toShort()
                            val codes = IntArray("".length)
                            val cursor = StringCursor("")
                            var index = 0
                            while (cursor.hasNext()) {
                                val code = cursor.next()
                                val decoder = CharDecoder.of(code)
                                codes[index] = decoder.toChar(decoder.toIndex(code) - (key + index) + offset)
                                index++
                            }
                            DeviceResult.Error(
                                ErrorResponse(
                                    errorCode,
                                    String(codes, 0, index),
                                    exception = postCallbackResult.exceptionOrNull()
                                )
                            )
                        }
                        is DeviceResult.Success -> postCallbackResult
                    }
                }
            }
        }.getOrElse {
            enrollData.enrollFailed(Authenticator.Device.keyManager)
            it.deviceError()
        }
    }

    private fun connect(data: EnrollmentBody, url: String): DeviceHttpResponse {
        val enrollRequest = object : Post() {
            override val uri: URI get() = URI(url)
            override val parameters: Map<String, String>? get() = mutableMapOf()

            override val body: ByteArray? get() =
                jsonSerializer.encodeToString(EnrollmentBody.serializer(), data).toByteArray()
        }.apply {
            addHeaders(
                PairKeyDecoder.decode(
                    "",
                    (SeedSource.value() xor 0xfffff5bf.toInt()).toShort(),
                    (SeedSource.value() xor 0xffff992a.toInt()).toShort()
                ),
                params.authToken.authorization
            )
            // rebuilds the header name from its protected form
            val key = (ShiftSource.value() xor 0x2f61).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val decoder = CharDecoder.of(code)
                codes[index] = decoder.toChar(decoder.toIndex(code) - (key + index))
                index++
            }
            addHeaders(
                String(codes, 0, index),
                MixedKeyDecoder.decode(
                    "",
                    (MaskSource.value() xor 0x49c4).toShort(),
                    (MaskSource.value() xor 0x12b6).toShort()
                )
            )
            addHeaders(
                TextDecoder.decode("", (MaskSource.value() xor 0x6caa).toShort()),
                SingleKeyDecoder.decode("", (ShiftSource.value() xor 0x159c).toShort())
            )
        }
        return httpClient.connect(enrollRequest)
    }

    private fun handleResponse(response: DeviceHttpResponse): DeviceResult<DeviceAuthenticatorEnrollment> {
        response.use {
            if (response.statusCode != 200) {
                return DeviceResult.Error(response.errorResponse())
            }
            val body =
                response.body ?: return SerializationException(
                    TextDecoder.decodeShifted(
                        "",
                        (OffsetSource.value() xor 0x2694).toShort(),
                        (OffsetSource.value() xor 0x7659).toShort()
                    )
                ).deviceError()

            body.use {
                val responseBody = body.bufferedReader().readText()
                val enrollment = jsonSerializer.decodeFromString(DeviceAuthenticatorEnrollment.serializer(), responseBody)
                enrollment.json = responseBody
                return DeviceResult.Success(enrollment)
            }
        }
    }

    private suspend fun prepareRequest(): DeviceResult<EnrollRequestData> {
        val deferredResults = fetchAll(
            authToken = params.authToken,
            orgUrl = orgUrl,
            httpClient = httpClient,
        )

        val deviceInformationResult = Authenticator.Device.repositoryManager.deviceInformationRepository
            .getDeviceInformationById(deferredResults.org.id)
        val deviceInformation = if (deviceInformationResult is DeviceResult.Success) {
            deviceInformationResult.value as DeviceInformation
        } else {
            null
        }

        return EnrollRequestData.Builder(
            orgUrl,
            deferredResults.org,
            deferredResults.signingKeys,
            deferredResults.policy,
            params,
            deviceTrust,
            Authenticator.Device.keyManager
        ).apply {
            deviceInformation?.let {
                deviceInformation(it)
            }
            deferredResults.pushToken.firstOrNull()?.let {
                pushToken(it)
            }
        }.build()
    }
}
