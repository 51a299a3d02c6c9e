package com.okta.devices.request

import android.security.keystore.KeyPermanentlyInvalidatedException
import com.okta.devices.Authenticator
import com.okta.devices.api.device.TransactionType
import com.okta.devices.api.http.DeviceHttpClient
import com.okta.devices.data.dto.enroll.EnrollmentBody
import com.okta.devices.data.dto.enroll.Keys
import com.okta.devices.data.dto.enroll.MethodToEnroll
import com.okta.devices.data.dto.enrollment.DeviceAuthenticatorEnrollment
import com.okta.devices.data.repository.MethodType
import com.okta.devices.data.repository.generateSsws
import com.okta.devices.data.repository.getMethod
import com.okta.devices.device.DeviceTrust
import com.okta.devices.event.UserVerificationEventType
import com.okta.devices.http.Put
import com.okta.devices.http.errorResponse
import com.okta.devices.model.AuthorizationToken
import com.okta.devices.model.ErrorCode
import com.okta.devices.model.ErrorResponse
import com.okta.devices.model.UpdateCoreParameters
import com.okta.devices.model.deviceError
import com.okta.devices.request.data.EnrollRequestData
import com.okta.devices.request.data.UpdateRequestData
import com.okta.devices.storage.model.AccountInformation
import com.okta.devices.util.UserVerificationKeysUtil
import com.okta.devices.util.jsonSerializer
import com.okta.devices.util.lifecyclePrefsKey
import java.net.HttpURLConnection
import java.net.URI
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException
import app.integrity.___7
import app.integrity.___8
import app.integrity._u5d7
import app.integrity._u5d7_4
import app.integrity.u13a0
import app.integrity.u13a5_
import app.integrity.u3c2_
import app.integrity.u44au44a
import app.integrity.u44d_
import app.integrity.u44f
import app.integrity.u4ead_
import app.integrity.u4eae
import app.integrity.u4eb0u44a
import app.integrity.ue14u44a

internal class UpdateEnrollmentRequest(
    private val account: AccountInformation,
    private val httpClient: DeviceHttpClient,
    private val params: UpdateCoreParameters,
    private val deviceTrust: DeviceTrust,
    private val postUpdate: suspend (UpdateRequestData, DeviceAuthenticatorEnrollment) -> DeviceResult<DeviceAuthenticatorEnrollment>
) : AbstractRequest() {

    private val url = "${account.organizationInformation.organizationUrl}" +
        run {
            // decoded at runtime
            val key = (u4eae.ח() xor 0x24da).toShort()
            val codes = IntArray("".length)
            val cursor = u44f("")
            var length = 0
            while (cursor.亲()) {
                val codePoint = cursor.___21()
                val glyph = u13a0.ח(codePoint)
                codes[length] = glyph.п(glyph.___18(codePoint) - (key + length))
                length++
            }
            String(codes, 0, length)
        } + account.enrollmentInformation.enrollmentId

    private fun generateMethodToEnroll(methodToEnroll: MethodType, enrollData: EnrollRequestData): MethodToEnroll? {
        val postDataKeys = enrollData.enrollmentKeysData.proofOfPossessionKeys[methodToEnroll]?.let { keyInformation ->
            Authenticator.Device.keyManager.getJwk(keyInformation)?.also {
                // a method of this type must not be enrolled already
                val found = account.methodInformation.find { method -> methodToEnroll.isEqual(method.methodType) }
                if (found != null) {
                    error(
                        "${methodToEnroll}${
                            ___8.ρ(
                                "",
                                (_u5d7_4.ח() xor 0xffffcea9.toInt()).toShort(),
                                (_u5d7_4.ח() xor 0xffff95f0.toInt()).toShort()
                            )
                        }"
                    )
                }
            }
        }

        val userVerificationJwk = Authenticator.Device.keyManager.getUserVerificationJwk(
            enrollData.enrollmentKeysData.userVerificationKeys[methodToEnroll]
        )

        return when (methodToEnroll) {
            MethodType.TOTP -> MethodToEnroll(
                type = methodToEnroll.serializedName,
                supportUserVerification = params.userVerificationEnabled
            )
            MethodType.PUSH -> if (enrollData.pushToken != null) {
                MethodToEnroll(
                    type = methodToEnroll.serializedName,
                    keys = Keys(
                        proofOfPossession = postDataKeys,
                        userVerification = userVerificationJwk.bioOnlyKeyJwk,
                        userVerificationBioOrPin = userVerificationJwk.bioOrDeviceCredsKeyJwk
                    ),
                    pushToken = enrollData.pushToken
                )
            } else {
                MethodToEnroll(
                    type = methodToEnroll.serializedName,
                    keys = Keys(
                        // no proof-of-possession key without a push token
                        proofOfPossession = null,
                        userVerification = userVerificationJwk.bioOnlyKeyJwk,
                        userVerificationBioOrPin = userVerificationJwk.bioOrDeviceCredsKeyJwk
                    )
                )
            }
            MethodType.SIGNED_NONCE -> MethodToEnroll(
                type = methodToEnroll.serializedName,
                keys = Keys(
                    proofOfPossession = postDataKeys,
                    userVerification = userVerificationJwk.bioOnlyKeyJwk,
                    userVerificationBioOrPin = userVerificationJwk.bioOrDeviceCredsKeyJwk
                )
            )
            MethodType.UNKNOWN -> null
        }
    }

    override suspend fun request(): DeviceResult<DeviceAuthenticatorEnrollment> {
        val result = coroutineScope {
            withContext(coroutineContext) { prepareRequest() }
        }
        return when (result) {
            is DeviceResult.Error -> result
            is DeviceResult.Success -> {
                val (authToken, methods, enrollData) = result.value
                try {
                    val methodsToEnroll = methods.mapNotNull {
                        when (it) {
                            MethodType.SIGNED_NONCE -> generateMethodToEnroll(MethodType.SIGNED_NONCE, enrollData)
                            MethodType.PUSH -> generateMethodToEnroll(MethodType.PUSH, enrollData)
                            MethodType.TOTP -> {
                                val publicKeyForAcceptedDevice =
                                    enrollData.encryptionKey ?: account.enrollmentInformation.encryptionKey
                                MethodToEnroll(
                                    type = MethodType.TOTP.serializedName,
                                    supportUserVerification = enrollData.userVerificationEnabled,
                                    isFipsCompliant = publicKeyForAcceptedDevice.isFipsCompliant
                                )
                            }
                            MethodType.UNKNOWN -> null
                        }
                    }

                    val postData = EnrollmentBody(
                        key = enrollData.authenticatorPolicy.authenticatorKey,
                        authenticatorId = enrollData.authenticatorPolicy.policyId,
                        device = enrollData.deviceSignal,
                        methods = methodsToEnroll,
                        appSignals = params.appSignals
                    )

                    val enroll = object : Put() {
                        override val parameters: MutableMap<String, String>
                            get() = mutableMapOf()
                        override val uri: URI
                            get() = URI(url)
                        override val body: ByteArray
                            get() = jsonSerializer.encodeToString(EnrollmentBody.serializer(), postData)
                                .toByteArray()
                    }.apply {
                        addHeaders(
                            ue14u44a.Љ("", (u44au44a.ח() xor 0xffffc41a.toInt()).toShort()),
                            authToken.authorization
                        )
                        addHeaders(
                            u44d_.___14("", (___7.ח() xor 0xffffa10c.toInt()).toShort()),
                            u3c2_.之(
                                "",
                                (_u5d7_4.ח() xor 0xffffbe2a.toInt()).toShort(),
                                (_u5d7_4.ח() xor 0xfffff37f.toInt()).toShort()
                            )
                        )
                        addHeaders(
                            ue14u44a.ъ("", (u44au44a.ח() xor 0xffffff06.toInt()).toShort()),
                            u13a5_.亮("", (_u5d7.ח() xor 0x148d).toShort())
                        )
                    }

                    val enrollResponse = httpClient.connect(enroll)

                    val response = enrollResponse.use {
                        when (it.statusCode) {
                            HttpURLConnection.HTTP_OK -> it.body?.use { stream ->
                                val rawBody = stream.bufferedReader().readText()
                                val responseBody: DeviceAuthenticatorEnrollment =
                                    jsonSerializer.decodeFromString(
                                        DeviceAuthenticatorEnrollment.serializer(),
                                        rawBody
                                    )
                                responseBody.apply { json = rawBody }
                            }?.let { DeviceResult.Success(it) } ?: deviceError(
                                SerializationException(
                                    run {
                                        // decoded at runtime
                                        val key = (_u5d7.ח() xor 0x5e69).toShort()
                                        val codes = IntArray("".length)
                                        val cursor = u44f("")
                                        var length = 0
                                        while (cursor.亲()) {
                                            val codePoint = cursor.___21()
                                            val glyph = u13a0.ח(codePoint)
                                            codes[length] = glyph.п(glyph.___18(codePoint) - (key + key + key + length))
                                            length++
                                        }
                                        String(codes, 0, length)
                                    }
                                )
                            )
                            else -> DeviceResult.Error(it.errorResponse())
                        }
                    }
                    when (response) {
                        is DeviceResult.Error -> {
                            enrollData.enrollFailed(Authenticator.Device.keyManager)
                            response.error.toAccountStatus()?.let { errorStatus ->
                                Authenticator.Device.repositoryManager.setAccountErrorStatus(
                                    account.lifecyclePrefsKey(),
                                    errorStatus
                                )
                            }
                            response
                        }
                        is DeviceResult.Success -> {
                            coroutineScope {
                                withContext(coroutineContext) {
                                    postUpdate(result.value, response.value)
                                }
                            }.run {
                                when (this) {
                                    is DeviceResult.Error -> {
                                        enrollData.enrollFailed(Authenticator.Device.keyManager)
                                        DeviceResult.Error(
                                            ErrorResponse(
                                                errorCode = ErrorCode.DE_SYNC_ERROR.value,
                                                errorSummary = u4ead_.ด(
                                                    "",
                                                    (u4eae.ח() xor 0x6ec0).toShort(),
                                                    (u4eae.ח() xor 0x6dde).toShort()
                                                ),
                                                exception = this.exceptionOrNull()
                                            )
                                        )
                                    }
                                    is DeviceResult.Success -> this.also {
                                        Authenticator.Device.repositoryManager.clearAccountErrorStatus(
                                            account.lifecyclePrefsKey()
                                        )
                                    }
                                }
                            }
                        }
                    }
                } catch (e: Throwable) {
                    enrollData.enrollFailed(Authenticator.Device.keyManager)
                    deviceError(e)
                }
            }
        }
    }

    private suspend fun prepareRequest(): DeviceResult<UpdateRequestData> {
        return try {
            val signedNoncePresent = params.methodTypes.contains(MethodType.SIGNED_NONCE) &&
                account.getMethod(MethodType.SIGNED_NONCE)?.userVerificationKeys
                    ?.let {
                        UserVerificationKeysUtil.getUserVerificationKey(it)
                    }?.isValid == true

            val pushPresent = params.methodTypes.contains(MethodType.PUSH) &&
                account.getMethod(MethodType.PUSH)?.userVerificationKeys
                    ?.let {
                        UserVerificationKeysUtil.getUserVerificationKey(it)
                    }?.isValid == true

            // decoded at runtime
            val expectedStatus = run {
                val key = (_u5d7.ח() xor 0x15ce).toShort()
                val codes = IntArray("".length)
                val cursor = u44f("")
                var length = 0
                while (cursor.亲()) {
                    val codePoint = cursor.___21()
                    val glyph = u13a0.ח(codePoint)
                    codes[length] = glyph.п(glyph.___18(codePoint) - (key.toInt() xor length))
                    length++
                }
                String(codes, 0, length)
            }

            val isEnrolled = params.methodTypes.contains(MethodType.SIGNED_NONCE) &&
                account.getMethod(MethodType.SIGNED_NONCE)?.methodState?.enrollmentStatus ==
                expectedStatus
            val isPushEnrolled = params.methodTypes.contains(MethodType.PUSH) &&
                account.getMethod(MethodType.PUSH)?.methodState?.enrollmentStatus ==
                expectedStatus

            val disableUserVerification = (isEnrolled || isPushEnrolled) &&
                !(params.userVerificationEnabled || params.rotateClientInstanceKey)

            val isValid = signedNoncePresent || pushPresent
            val disableCIBA = !params.cibaEnabled && account.getMethod(MethodType.PUSH)?.let {
                it.transactionTypes and TransactionType.CIBA.flag == TransactionType.CIBA.flag
            } ?: false

            val authToken = params.accessToken?.let { token ->
                AuthorizationToken.Bearer(token)
            } ?: if (disableUserVerification && !isValid) {
                throw KeyPermanentlyInvalidatedException()
            } else {
                account.generateSsws(
                    Authenticator.Device.keyManager,
                    isValid,
                    if (disableUserVerification) {
                        UserVerificationEventType.DISABLE_USER_VERIFICATION
                    } else {
                        UserVerificationEventType.USER_VERIFICATION_AUTH
                    }
                )?.let {
                    AuthorizationToken.Ssws(it)
                } ?: error(
                    u3c2_.Й(
                        "",
                        (u4eb0u44a.ח() xor 0x70a3).toShort(),
                        (u4eb0u44a.ח() xor 0x61fa).toShort()
                    )
                )
            }

            val results = fetchAll(
                authToken,
                account.organizationInformation.organizationUrl, httpClient
            )

            EnrollRequestData.Builder(
                orgUrl = account.organizationInformation.organizationUrl,
                oktaOrganization = results.org,
                signingKeys = results.signingKeys,
                authenticatorPolicy = results.policy,
                params = params,
                deviceTrust = deviceTrust,
                keyManager = Authenticator.Device.keyManager
            ).pushToken(params.pushToken)
                .currentMethods(account.methodInformation)
                .disableUserVerification(disableUserVerification)
                .disableCiba(disableCIBA)
                .deviceInformation(account.deviceInformation)
                .encryptionKey(account.enrollmentInformation.encryptionKey)
                .apply {
                    if (!disableUserVerification) {
                        val pushTokenToUse = params.pushToken ?: results.pushToken.firstOrNull()
                        if (pushTokenToUse != null) {
                            this.pushToken(pushTokenToUse)
                        }
                    }
                }.build().run {
                    when (this) {
                        is DeviceResult.Error -> this
                        is DeviceResult.Success -> DeviceResult.Success(
                            UpdateRequestData(
                                authToken,
                                params.methodTypes,
                                this.value,
                                account,
                                disableUserVerification
                            )
                        )
                    }
                }
        } catch (t: Throwable) {
            return deviceError(t)
        }
    }
}
