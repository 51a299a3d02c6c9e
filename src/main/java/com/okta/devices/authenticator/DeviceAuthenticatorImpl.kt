package com.okta.devices.authenticator

import app.reflect.Mapper2
import app.reflect.MersenneRandom
import app.reflect.TextCursor
import com.okta.devices.DeviceAuthenticatorCore
import com.okta.devices.api.AuthenticatorEnrollment
import com.okta.devices.api.DeviceAuthenticator
import com.okta.devices.api.device.DeviceEnrollment
import com.okta.devices.api.errors.DeviceAuthenticatorError
import com.okta.devices.api.model.AuthToken
import com.okta.devices.api.model.AuthenticatorPolicy
import com.okta.devices.api.model.Challenge
import com.okta.devices.api.model.DeviceAuthenticatorConfig
import com.okta.devices.api.model.EnrollmentParameters
import com.okta.devices.authenticator.challenge.DeviceChallengeImpl
import com.okta.devices.authenticator.exceptions.toResult
import com.okta.devices.authenticator.model.ChallengeContext
import com.okta.devices.data.dto.isCibaSupported
import com.okta.devices.data.repository.MethodType
import com.okta.devices.data.repository.SettingRequirement
import com.okta.devices.model.AuthorizationToken
import com.okta.devices.model.EnrollmentCoreParameters
import com.okta.devices.model.ErrorCode
import com.okta.devices.request.DeviceResult
import com.okta.devices.util.baseUrl

internal class DeviceAuthenticatorImpl(
    private val core: DeviceAuthenticatorCore,
    private val myAccount: Boolean = false
) : DeviceAuthenticator {

    override suspend fun allEnrollments(): Result<List<AuthenticatorEnrollment>> =
        core.getAllEnrollments()
            .mapResult { enrollments -> enrollments.map { enrollmentImpl ->
                AuthenticatorEnrollmentImpl(enrollmentImpl, myAccount)
            } }

    override suspend fun allDeviceEnrollment(): Result<List<Result<DeviceEnrollment>>> =
        runCatching {

            when (val listDeviceInformation =
                core.ctx.repository.deviceInformationRepository.getAllDeviceInformation()) {

                is DeviceResult.Error -> listDeviceInformation.toResult()

                is DeviceResult.Success -> {
                    val l: MutableList<Result<DeviceEnrollment>> = mutableListOf()

                    listDeviceInformation.value.forEach {

                        it.baseUrl().fold(onSuccess = { base ->
                                l.add(
                                    Result.success(
                                        DeviceEnrollmentImpl(
                                            orgUrl = base,
                                            ctx = core.deviceCtx,
                                            deviceInformation = it
                                        )
                                    )
                                )
                            },
                            onFailure = {
                                // keep the failure and move on
                                l.add(Result.failure(it))
                            })
                    }
                    Result.success(l)
                }
            }
        }.getOrElse { Result.failure(it) }


    override suspend fun getDeviceEnrollment(
        orgId: String
    ): Result<DeviceEnrollment> {
        return runCatching {

            when (
                val deviceInformation =
                    core
                        .ctx
                        .repository
                        .deviceInformationRepository
                        .getDeviceInformationById(orgId = orgId)
            ) {
                is DeviceResult.Error -> deviceInformation.toResult()

                is DeviceResult.Success -> {

                    val baseUrl = deviceInformation.value.baseUrl().getOrThrow()

                    Result.success(
                        DeviceEnrollmentImpl(
                            orgUrl = baseUrl,
                            ctx = core.deviceCtx,
                            deviceInformation = deviceInformation.value
                        )
                    )
                }
            }
        }.getOrElse { Result.failure(it) }
    }

    override suspend fun downloadPolicy(
        config: DeviceAuthenticatorConfig,
        authToken: AuthToken?
    ): Result<AuthenticatorPolicy> {
        if (myAccount) {
            return core.downloadAppAuthenticatorConfig(
                url = config.baseUrl(),
                oidcClientId = config.oidcClientId
            )
                .mapResult {
                    val userVerificationRequired = runCatching {
                        SettingRequirement.valueOf(it.settings.userVerification)
                    }.getOrDefault(SettingRequirement.OPTIONAL) == SettingRequirement.REQUIRED

                    AuthenticatorPolicy(userVerificationRequired, it.isCibaSupported())
                }
        } else {
            if (authToken == null) {
                // the message text is decoded at run time
                val key = (MersenneRandom.seed() xor 0xffff81ea.toInt()).toShort()
                val step = (MersenneRandom.seed() xor 0xffff8a13.toInt()).toShort()
                val encoded = ""
                val codePoints = IntArray(encoded.length)
                val cursor = TextCursor(encoded)
                var length = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val mapper = Mapper2.forCodePoint(codePoint)
                    codePoints[length] = mapper.encode(mapper.decode(codePoint) - (length * step xor key.toInt()))
                    length++
                }
                return Result.failure(
                    DeviceAuthenticatorError.SecurityError.InvalidToken(
                        errorCode = ErrorCode.INVALID_OR_EXPIRED_TOKEN.value,
                        String(codePoints, 0, length)
                    )
                )
            }

            return core.downloadPolicy(
                url = config.baseUrl(),
                oidcClientId = config.oidcClientId,
                authToken = AuthorizationToken.Bearer(authToken.token)
            )
                .mapResult {
                    val userVerificationRequired = runCatching {
                        SettingRequirement.valueOf(it.settings.userVerification)
                    }.getOrDefault(SettingRequirement.OPTIONAL) == SettingRequirement.REQUIRED

                    AuthenticatorPolicy(userVerificationRequired, it.isCibaSupported())
                }
        }
    }

    override suspend fun parseChallenge(
        challenge: String,
        allowedClockSkewInSeconds: Long
    ): Result<Challenge> {
        val remediationObject = core.parseJws(challenge, allowedClockSkewInSeconds)
            .getOrElse { return Result.failure(it) }

        return core
            .getAuthenticatorEnrollmentById(remediationObject.authenticatorEnrollmentId)
            .mapResult { enrollment ->
                DeviceChallengeImpl(
                    ctx = ChallengeContext.RemediateContext(
                        challengeInformation = remediationObject,
                        baseEnrollment = enrollment
                    ),
                    allowedClockSkewInSeconds = allowedClockSkewInSeconds
                )
            }
    }

    override suspend fun delete(
        authToken: AuthToken,
        enrollment: AuthenticatorEnrollment
    ): Result<Boolean> =
        (if (!myAccount) {
            core.delete(AuthorizationToken.Bearer(authToken.token), enrollment.enrollmentId())
        } else {
            core.deleteMyAccount(AuthorizationToken.Bearer(authToken.token), enrollment.enrollmentId())
        })
            .fold(onSuccess = { enrollment.deleteFromDevice() },
                onFailure = { Result.failure(it) })


    override suspend fun enroll(
        authToken: AuthToken,
        config: DeviceAuthenticatorConfig,
        params: EnrollmentParameters
    ): Result<AuthenticatorEnrollment> {

        val pushRequired = params is EnrollmentParameters.Push

        val methodTypes = if (pushRequired) {
            listOf(MethodType.PUSH)
        } else {
            listOf(MethodType.SIGNED_NONCE, MethodType.PUSH, MethodType.TOTP)
        }

        val fcmToken = if (pushRequired) {
            (params as EnrollmentParameters.Push).registrationToken.get()
        } else {
            null
        }

        val enrollmentParams = EnrollmentCoreParameters(
            authToken = AuthorizationToken.Bearer(authToken.token),
            methodTypes = methodTypes,
            pushToken = fcmToken,
            userVerificationEnabled = params.enableUserVerification,
            cibaEnabled = params.enableCiba
        )

        if (myAccount) {
            return enrollMyAccount(config, enrollmentParams)
        }

        return core
            .enroll(
                url = config.baseUrl(),
                oidcClientId = config.oidcClientId,
                params = enrollmentParams,
                policy = null
            )
            .mapResult {
                AuthenticatorEnrollmentImpl(it, myAccount)
            }
    }


    private suspend fun enrollMyAccount(
        config: DeviceAuthenticatorConfig,
        enrollmentParams: EnrollmentCoreParameters
    ): Result<AuthenticatorEnrollment> =
        core
            .enrollMyAccount(
                url = config.baseUrl(),
                oidcClientId = config.oidcClientId,
                params = enrollmentParams,
                appAuthenticatorConfig = null
            )
            .mapResult { enrollment ->
                AuthenticatorEnrollmentImpl(enrollment, myAccount)
            }


}
