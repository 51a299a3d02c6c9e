package com.okta.devices

import com.okta.devices.api.device.DeviceInfoCollector
import com.okta.devices.api.http.DeviceHttpClient
import com.okta.devices.api.log.DeviceLog
import com.okta.devices.api.model.ApplicationConfig
import com.okta.devices.api.time.DeviceClock
import com.okta.devices.authenticator.Modules
import com.okta.devices.authenticator.exceptions.toResult
import com.okta.devices.binding.AuthenticatorBindingManager
import com.okta.devices.data.SharedPreferencesStorage
import com.okta.devices.data.dto.policy.AppAuthenticatorConfig
import com.okta.devices.data.dto.policy.AuthenticatorPolicy
import com.okta.devices.data.repository.MethodType
import com.okta.devices.data.repository.RepositoryManager
import com.okta.devices.device.DefaultDeviceInfoCollectorImpl
import com.okta.devices.device.DeviceTrust
import com.okta.devices.encrypt.CryptoFactory
import com.okta.devices.encrypt.DefaultCryptoFactory
import com.okta.devices.encrypt.KeyManager
import com.okta.devices.http.DeviceOkHttpClient
import com.okta.devices.http.UserAgentImpl
import com.okta.devices.log.Log
import com.okta.devices.model.AuthorizationToken
import com.okta.devices.model.EnrollmentCoreParameters
import com.okta.devices.model.local.ChallengeInformation
import com.okta.devices.request.DeviceResult
import com.okta.devices.request.myaccount.AppAuthenticatorConfigurationRequest
import com.okta.devices.request.myaccount.DeleteRequest
import com.okta.devices.request.v2.AuthenticatorEnrollmentRequest
import com.okta.devices.request.v2.PolicyRequest
import com.okta.devices.storage.api.DeviceStore
import com.okta.devices.time.Time
import com.okta.devices.util.JwsHelper

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

import app.integrity.___7
import app.integrity.u13a0
import app.integrity.u3c2u44a
import app.integrity.u44au44a
import app.integrity.u44f
import app.integrity.u4eae
import app.integrity.u90a_
import app.integrity.ue14u44a

class DeviceAuthenticatorCore(
    appConfig: ApplicationConfig,
    deviceStore: DeviceStore,
    cryptoFactory: CryptoFactory = DefaultCryptoFactory(),
    httpClient: DeviceHttpClient = DeviceOkHttpClient(
        UserAgentImpl(
            context = appConfig.context,
        ),
    ),
    deviceClock: DeviceClock = DeviceClock { System.currentTimeMillis() },
    log: DeviceLog = object : DeviceLog {},
    deviceInfoCollector: DeviceInfoCollector = DefaultDeviceInfoCollectorImpl(),
    defaultScope: CoroutineScope = CoroutineScope(Job() + Dispatchers.IO),
) {
    // Registers the logger used throughout the SDK
    init {
        Log.logger = log
    }

    internal val ctx: AuthenticatorContext
    internal val deviceCtx: DeviceContext
    private val lifecycleSharedPrefsName =
        ue14u44a.ъ("", (u4eae.ח() xor 0x4726).toShort())

    /**
     * @param appConfig provides context and id to the authenticator users
     * @param modules custom or builtin modules that can be injected
     */
    constructor(
        appConfig: ApplicationConfig,
        modules: Modules,
    ) : this(
        appConfig,
        modules.deviceStore,
        modules.cryptoFactory,
        modules.httpClient,
        deviceClock = modules.deviceClock,
        log = modules.deviceLog,
        deviceInfoCollector = modules.deviceInfoCollector,
        defaultScope = modules.coroutineScope,
    )

    init {
        ctx = AuthenticatorContext(
            httpClient = httpClient,
            repository = RepositoryManager(
                deviceStore, SharedPreferencesStorage(appConfig.context,
                    lifecycleSharedPrefsName)),
            timeProvider = deviceClock,
            scope = defaultScope,
            deviceTrust = DeviceTrust(deviceInfoCollector),
            keyManager = KeyManager(cryptoFactory),
            applicationInstallationId = appConfig.applicationInstallationId,
        )

        deviceCtx = DeviceContext(
            log,
            httpClient,
            deviceClock,
            defaultScope,
            cryptoFactory,
            deviceInfoCollector,
            deviceStore,
        )
    }

    /**
     * Change the default time provider used in the SDK.
     */
    fun setTimeProvider(timeProvider: DeviceClock) {
        Time.timeProvider = timeProvider
        AuthenticatorBindingManager.setTimeProvider(timeProvider)
    }

    /**
     * Enrolls a device for use with factor authentication.
     *
     * @param url your organization URL.
     * @param oidcClientId client id associated with server side deployment to which authenticator is enrolling
     * @param params corresponding to the programmatic enrollment flow see
     * [EnrollmentCoreParameters]
     * @param policy reference to the policy for the organization. Use
     * [downloadPolicy] method to download the policy
     */
    suspend fun enroll(
        url: String,
        oidcClientId: String,
        params: EnrollmentCoreParameters,
        policy: AuthenticatorPolicy?,
    ): Result<AuthenticatorEnrollmentCore> {
        val result = AuthenticatorEnrollmentRequest(
            orgUrl = url,
            oidcClientId = oidcClientId,
            params = params,
            ctx = ctx,
            policy = policy,
        ).request()

        return when (result) {
            is DeviceResult.Error -> return result.toResult()
            is DeviceResult.Success -> Result.success(
                AuthenticatorEnrollmentCore(
                    ctx = ctx,
                    accountInfo = result.value,
                )
            )
        }
    }

    /**
     * Enrolls a device for use with FirstFactor authentication for end users.
     *
     * @param url your organization URL.
     * @param oidcClientId client id associated with server side deployment to which authenticator is enrolling
     * @param params corresponding to the programmatic enrollment flow see
     * [EnrollmentCoreParameters]
     * @param appAuthenticatorConfig reference to the app authenticator config for the organization. Use
     * [downloadAppAuthenticatorConfig] method to download the app authenticator config
     */
    suspend fun enrollMyAccount(
        url: String,
        oidcClientId: String,
        params: EnrollmentCoreParameters,
        appAuthenticatorConfig: AppAuthenticatorConfig?,
    ): Result<AuthenticatorEnrollmentCore> {
        val result = com.okta.devices.request.myaccount.AuthenticatorEnrollmentRequest(
            orgUrl = url,
            oidcClientId = oidcClientId,
            params = params,
            ctx = ctx,
            appConfig = appAuthenticatorConfig,
        ).request()

        return when (result) {
            is DeviceResult.Error -> return result.toResult()
            is DeviceResult.Success -> Result.success(
                AuthenticatorEnrollmentCore(
                    ctx = ctx,
                    accountInfo = result.value,
                ),
            )
        }
    }

    /**
     * Downloads the application configuration for app user enrollment.
     *
     * @param url your organization URL.
     * @param oidcClientId client id associated with server side deployment to which authenticator is enrolling
     * @return result of the request. If successful returns [AppAuthenticatorConfig] or an exception
     */
    suspend fun downloadAppAuthenticatorConfig(url: String, oidcClientId: String): Result<AppAuthenticatorConfig> {
        return AppAuthenticatorConfigurationRequest(
                url = url,
                oidcClientId = oidcClientId,
                ctx = ctx,
            ).request().toResult()
    }

    /**
     * Downloads the authenticator policy.
     *
     * @param url your organization URL.
     * @param oidcClientId client id associated with server side deployment to which authenticator is enrolling
     * @param authToken Authorization token for the request
     */
    suspend fun downloadPolicy(url: String, oidcClientId: String, authToken: AuthorizationToken): Result<AuthenticatorPolicy> {
        return PolicyRequest(
                url = url,
                oidcClientId = oidcClientId,
                ctx = ctx,
                authToken = authToken,
            ).request().toResult()
    }

    /**
     * Get all available local enrollments
     *
     * @return result of the request, if successful returns a list of [AuthenticatorEnrollmentCore] or an exception
     */
    suspend fun getAllEnrollments(): Result<List<AuthenticatorEnrollmentCore>> {
        return when (
            val accountInformationResult =
                ctx.repository.accountInformationRepository.getAllAccount()
        ) {
            is DeviceResult.Error -> return accountInformationResult.toResult()
            is DeviceResult.Success -> Result.success(
                accountInformationResult.value.map { AuthenticatorEnrollmentCore(ctx, it) },
            )
        }
    }

    suspend fun getAuthenticatorEnrollmentById(enrollmentId: String): Result<AuthenticatorEnrollmentCore> {
        return when (
            val accountInformationResult =
                ctx.repository.accountInformationRepository.getAccountByEnrollmentId(enrollmentId)
        ) {
            is DeviceResult.Error -> return accountInformationResult.toResult()
            is DeviceResult.Success -> Result.success(
                AuthenticatorEnrollmentCore(ctx, accountInformationResult.value),
            )
        }
    }

    suspend fun parseJws(jws: String, clockSkew: Long): Result<ChallengeInformation> {
        return when (
            val jwsResult = JwsHelper.parseJws(jws, clockSkew, ctx)
        ) {
            is DeviceResult.Error -> jwsResult.toResult()
            is DeviceResult.Success -> {
                val challengeInformation = ChallengeInformation.parse(jwsResult.value.body)
                Result.success(challengeInformation)
            }
        }
    }

    /**
     * Delete an authenticator enrolled from the SDK.
     *
     * @param authToken Authorization token for the request
     * @param enrollmentId Account identifier for the enrollment returned from [AuthenticatorEnrollmentCore] call.
     * @return result of the request, if successful returns [Boolean] or an exception
     */
    suspend fun delete(
        authToken: AuthorizationToken,
        enrollmentId: String,
    ): Result<Boolean> = deleteEnrollment(authToken, enrollmentId, false)

    /**
     * Delete an authenticator enrolled from the SDK.
     *
     * @param authToken Authorization token for the request
     * @param enrollmentId Account identifier for the enrollment returned from [AuthenticatorEnrollmentCore] call.
     * @return result of the request, if successful returns [Boolean] or an exception
     */
    suspend fun deleteMyAccount(
        authToken: AuthorizationToken,
        enrollmentId: String,
    ): Result<Boolean> = deleteEnrollment(authToken, enrollmentId, true)

    /**
     * Deletes an enrollment based on [enrollmentId]
     *
     * The account is fetched from the repository, extracting the organisation url
     * and constructing the delete URL.
     */
    private suspend fun deleteEnrollment(
        authToken: AuthorizationToken,
        enrollmentId: String,
        myAccount: Boolean,
    ): Result<Boolean> {
        val getAccountByEnrollmentIdResult =
            ctx.repository.accountInformationRepository.getAccountByEnrollmentId(enrollmentId)

        val deleteUrl = when (getAccountByEnrollmentIdResult) {
            is DeviceResult.Error -> return getAccountByEnrollmentIdResult.toResult()
            is DeviceResult.Success -> if (myAccount) {
                // Use the delete link provided by the push method, if any
                val pushMethod = getAccountByEnrollmentIdResult.value.methodInformation.firstOrNull {
                    it.methodType == MethodType.PUSH.serializedName
                }
                val link = pushMethod?.links?.firstOrNull {
                    val key = (u3c2u44a.ח() xor 0xffff8ed3.toInt()).toShort()
                    val offset = (u3c2u44a.ח() xor 0xffffa0fd.toInt()).toShort()
                    val codePoints = IntArray("".length)
                    val reader = u44f("")
                    var length = 0
                    while (reader.亲()) {
                        val codePoint = reader.___21()
                        val decoder = u13a0.ח(codePoint)
                        codePoints[length] = decoder.п(decoder.___18(codePoint) - (key + length) + offset)
                        length++
                    }
                    it.linkType == String(codePoints, 0, length)
                }
                    ?.takeIf {
                        it.allowedHttpMethods.contains(
                            u90a_.Ꭱ(
                                "",
                                (u3c2u44a.ח() xor 0xffffa58c.toInt()).toShort(),
                                (u3c2u44a.ח() xor 0xffffe089.toInt()).toShort(),
                            )
                        )
                    }

                val href = link?.href

                href
                    ?: (getAccountByEnrollmentIdResult.value.organizationInformation.organizationUrl +
                        run {
                            val key = (___7.ח() xor 0xffffc732.toInt()).toShort()
                            val codePoints = IntArray("".length)
                            val reader = u44f("")
                            var length = 0
                            while (reader.亲()) {
                                val codePoint = reader.___21()
                                val decoder = u13a0.ח(codePoint)
                                codePoints[length] = decoder.п(key + key + key + length + decoder.___18(codePoint))
                                length++
                            }
                            String(codePoints, 0, length)
                        } + enrollmentId)
            } else {
                getAccountByEnrollmentIdResult.value.organizationInformation.organizationUrl +
                    run {
                        val key = (u44au44a.ח() xor 0xffffd452.toInt()).toShort()
                        val step = (u44au44a.ח() xor 0xffff8724.toInt()).toShort()
                        val codePoints = IntArray("".length)
                        val reader = u44f("")
                        var length = 0
                        while (reader.亲()) {
                            val codePoint = reader.___21()
                            val decoder = u13a0.ח(codePoint)
                            codePoints[length] = decoder.п(decoder.___18(codePoint) - ((length * step) xor key.toInt()))
                            length++
                        }
                        String(codePoints, 0, length)
                    } + enrollmentId
            }
        }

        val result = DeleteRequest(
            authToken = authToken,
            ctx = ctx,
            link = deleteUrl,
        ).request()

        return when (result) {
            is DeviceResult.Error -> result.toResult()
            is DeviceResult.Success -> Result.success(result.value)
        }
    }
}
