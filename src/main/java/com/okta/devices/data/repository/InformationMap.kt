package com.okta.devices.data.repository

import com.okta.devices.data.dto.asDeviceProfile
import com.okta.devices.data.dto.asJwk
import com.okta.devices.data.dto.asPolicyInformation
import com.okta.devices.data.dto.enrollment.DeviceAuthenticatorEnrollment
import com.okta.devices.data.dto.enrollment.DeviceLinks
import com.okta.devices.data.dto.method
import com.okta.devices.encrypt.KeyManager
import com.okta.devices.model.deviceError
import com.okta.devices.request.DeviceResult
import com.okta.devices.request.data.EnrollRequestData
import com.okta.devices.storage.model.AccountInformation
import com.okta.devices.storage.model.DeviceInformation
import com.okta.devices.storage.model.EnrollmentInformation
import com.okta.devices.storage.model.Link
import com.okta.devices.storage.model.MethodInformation
import com.okta.devices.storage.model.OrganizationInformation
import com.okta.devices.storage.model.State
import com.okta.devices.storage.model.UserInformation

/**
 * Maps an enrollment's request data and the server's answer to the account that is stored: its enrollment, its
 * methods with their keys, the device and the organization.
 */
internal class InformationMap(private val keyManager: KeyManager) {

    fun toAccountInformation(
        data: EnrollRequestData,
        enrollment: DeviceAuthenticatorEnrollment,
    ): DeviceResult<AccountInformation> = try {
        val orgId = data.oktaOrganization.id
        val encryptionKey = checkNotNull(data.encryptionKey)
        val methods = enrollment.methods.map { method -> methodInformation(data, enrollment, method) }
        val enrollmentStatus = if (methods.any { it.methodState.enrollmentStatus == EnrollmentStatus.ENROLLED_FULL.name }) {
            EnrollmentStatus.ENROLLED_FULL
        } else {
            EnrollmentStatus.ENROLLED_PARTIAL
        }
        DeviceResult.Success(
            AccountInformation(
                enrollmentInformation = EnrollmentInformation(
                    enrollmentId = enrollment.enrollmentId,
                    orgId = orgId,
                    authenticatorId = enrollment.authenticatorId,
                    authenticatorKey = enrollment.authenticatorKey,
                    enrollmentState = State(Status.ACTIVE.name, enrollmentStatus.name),
                    user = UserInformation(enrollment.user.id, enrollment.user.username.orEmpty()),
                    policyInformation = data.authenticatorPolicy.asPolicyInformation(),
                    encryptionKey = encryptionKey,
                    enrollmentJson = enrollment.json,
                ),
                methodInformation = methods,
                deviceInformation = deviceInformation(data, enrollment, orgId),
                organizationInformation = OrganizationInformation(
                    orgId = orgId,
                    organizationUrl = data.orgUrl,
                    signingKeys = data.signingKeys.keys.map { it.asJwk() },
                ),
            )
        )
    } catch (exception: Throwable) {
        deviceError(exception)
    }

    private fun methodInformation(
        data: EnrollRequestData,
        enrollment: DeviceAuthenticatorEnrollment,
        method: com.okta.devices.data.dto.enrollment.EnrolledMethod,
    ): MethodInformation {
        val methodType = method.enumMethodType()
        val builder = MethodInformationBuilder(enrollment.enrollmentId, method, Status.ACTIVE)
            .proofOfPossessionKey(data.enrollmentKeysData.proofOfPossessionKeys[methodType])
            .userVerificationKeys(data.enrollmentKeysData.userVerificationKeys[methodType])
            .enableUserVerification(data.userVerificationEnabled)
            .enableCiba(data.cibaEnabled)
        if (methodType == MethodType.PUSH) {
            builder.pushToken(data.pushToken)
        }
        method.links?.let { builder.pendingNotificationLink(it) }
        if (methodType == MethodType.TOTP) {
            data.authenticatorPolicy.method(MethodType.TOTP)?.let { builder.totpSettings(it.settings) }
            method.sharedSecret?.let { secret ->
                // The shared secret is kept only encrypted under the enrollment's encryption key
                val encryptionKey = checkNotNull(data.encryptionKey)
                val (encryptedSecret, initializationVector) =
                    keyManager.encryptionProvider(encryptionKey).encrypt(encryptionKey.keyId, secret)
                builder.totpEncryptedSecret(encryptedSecret).initializationVector(initializationVector)
            }
        }
        return builder.build()
    }

    private fun deviceInformation(
        data: EnrollRequestData,
        enrollment: DeviceAuthenticatorEnrollment,
        orgId: String,
    ): DeviceInformation {
        val device = enrollment.device
        val links = listOf(DeviceLinks::self, DeviceLinks::suspend, DeviceLinks::users, DeviceLinks::activate,
            DeviceLinks::deactivate).mapNotNull { link ->
            link.get(device.links)?.let { Link(link.name, it.href, it.hints.allow) }
        }
        return DeviceInformation(
            orgId = orgId,
            deviceUuid = device.id,
            deviceStatus = device.status,
            createdDate = device.created,
            lastUpdated = device.lastUpdated,
            clientInstanceId = device.clientInstanceId,
            deviceProfile = device.profile.asDeviceProfile(),
            links = links,
            clientInstanceKey = checkNotNull(
                data.enrollmentKeysData.clientInstanceKey ?: data.deviceInformation?.clientInstanceKey
            ),
        )
    }
}
