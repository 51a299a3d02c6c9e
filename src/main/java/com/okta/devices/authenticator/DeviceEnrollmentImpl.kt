package com.okta.devices.authenticator

import com.okta.devices.DeviceContext
import com.okta.devices.api.device.DeviceEnrollment
import com.okta.devices.api.model.AuthToken
import com.okta.devices.api.model.RegistrationToken
import com.okta.devices.api.model.signals.SignalConfiguration
import com.okta.devices.api.model.signals.SignalResult
import com.okta.devices.authenticator.exceptions.toResult
import com.okta.devices.data.dto.asSignalResponse
import com.okta.devices.data.dto.enroll.DeviceAttestation
import com.okta.devices.data.dto.enroll.DeviceSignal
import com.okta.devices.data.repository.MethodType
import com.okta.devices.device.DeviceTrust
import com.okta.devices.encrypt.KeyManager
import com.okta.devices.model.AuthorizationToken
import com.okta.devices.request.DeviceResult
import com.okta.devices.request.signals.PostSignalRequest
import com.okta.devices.request.signals.SignalConfigurationRequest
import com.okta.devices.request.signals.UpdateDeviceTokenRequest
import com.okta.devices.storage.model.DeviceInformation
import com.okta.devices.util.JwsHelper
import com.okta.devices.util.jsonSerializer
import app.integrity.u3c2_
import app.integrity.u44au44a

class DeviceEnrollmentImpl(
    val orgUrl: String,
    val ctx: DeviceContext,
    val deviceInformation: DeviceInformation
) : DeviceEnrollment {
    override val orgId: String = deviceInformation.orgId
    override val deviceUuid: String = deviceInformation.deviceUuid

    // Without a bearer token, a client instance SSWS token is issued from the device key
    private fun convertToken(authToken: AuthToken) =
        when (authToken) {
            is AuthToken.Bearer -> AuthorizationToken.Bearer(authToken.token)
            AuthToken.None -> AuthorizationToken.Ssws(
                JwsHelper.issueClientInstanceSsws(
                    KeyManager(ctx.cryptoFactory),
                    orgUrl,
                    deviceInformation
                ).getOrThrow()
            )
        }

    override fun deviceSignals() = runCatching {
        jsonSerializer.encodeToString(
            DeviceSignal.serializer(),
            DeviceTrust(ctx.deviceInfoCollector).generateDeviceSignal(
                DeviceAttestation(ctx.deviceInfoCollector.managementHint()),
                deviceInformation
            )
        )
    }

    override suspend fun postSignals(
        authToken: AuthToken,
        signals: List<SignalResult>,
        signalConfiguration: SignalConfiguration?
    ) = runCatching {
        val signalConfig = signalConfiguration ?: retrieveSignalConfiguration(authToken).getOrThrow()

        val outputSignal = if (signalConfig.fullSignals) {
            signals.map { it.asSignalResponse() }
        } else {
            emptyList()
        }
        // User ids of this org's enrollments that have a signed nonce method
        val signedNoncesAvailable = ctx.deviceStore.methodInformationStore()
            .getByMethodType(MethodType.SIGNED_NONCE.serializedName)
            .map { it.enrollmentId }
            .mapNotNull { ctx.deviceStore.enrollmentInformationStore().getByEnrollmentId(it) }
            .filter { it.orgId == orgId }
            .map { it.user.userId }

        if (signedNoncesAvailable.isNotEmpty()) {
            val signal = JwsHelper.issueSignalResponseJws(
                ctx, orgUrl, deviceInformation, outputSignal, signedNoncesAvailable
            ).getOrThrow()
            val postSignalRequest = PostSignalRequest(ctx, signal, signalConfig.signalsUri)
            val postSignalResult: Result<SignalConfiguration> = when (val result = postSignalRequest.request()) {
                is DeviceResult.Error -> result.toResult()
                is DeviceResult.Success -> Result.success(result.value)
            }
            postSignalResult.getOrThrow()
        } else {
            throw IllegalStateException(
                u3c2_.亰("", (u44au44a.ח() xor 0xffffbc56.toInt()).toShort())
            )
        }
    }

    override suspend fun retrieveSignalConfiguration(
        authToken: AuthToken
    ): Result<SignalConfiguration> =
        runCatching {
            val signalConfigurationRequest = SignalConfigurationRequest(
                convertToken(authToken),
                ctx,
                deviceInformation.deviceUuid,
                orgUrl
            )

            val configuration: Result<SignalConfiguration> = when (val result = signalConfigurationRequest.request()) {
                is DeviceResult.Error -> result.toResult()
                is DeviceResult.Success -> Result.success(result.value)
            }
            configuration.getOrThrow()
        }

    override suspend fun updateRegistrationToken(
        authToken: AuthToken,
        registrationToken: RegistrationToken
    ): Result<String> =
        runCatching {
            val signalConfigurationRequest = UpdateDeviceTokenRequest(
                convertToken(authToken),
                ctx,
                registrationToken,
                orgUrl,
                deviceUuid
            )
            val updateResult: Result<String> = when (val result = signalConfigurationRequest.request()) {
                is DeviceResult.Error -> result.toResult()
                is DeviceResult.Success -> Result.success(registrationToken.get())
            }
            updateResult.getOrThrow()
        }
}
