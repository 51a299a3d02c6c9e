package com.okta.devices.data.repository

import com.okta.devices.api.device.TransactionType
import com.okta.devices.data.dto.enrollment.EnrolledMethod
import com.okta.devices.data.dto.enrollment.PendingNotificationLinks
import com.okta.devices.data.dto.policy.Settings
import com.okta.devices.storage.model.KeyInformation
import com.okta.devices.storage.model.Link
import com.okta.devices.storage.model.MethodInformation
import com.okta.devices.storage.model.State
import com.okta.devices.storage.model.TotpInformation
import com.okta.devices.storage.model.UserVerificationKeys
import app.integrity._u5d7
import app.integrity._u5d7_4
import app.integrity.u13a0
import app.integrity.u3c2_
import app.integrity.u44f
import app.integrity.u4eae
import app.integrity.u4eb0u44a
import app.integrity.u90a_
import app.integrity.ue14u44a

internal data class MethodInformationBuilder(
    private val enrollmentId: String,
    private val enrolledMethod: EnrolledMethod,
    private val status: Status,
) {
    private var proofOfPossessionKey: KeyInformation? = null
    private var userVerificationKeys: UserVerificationKeys? = null
    private var totpSettings: Settings? = null
    private var encryptedSecret: String? = null
    private var userVerificationEnabled: Boolean = false
    private var pushToken: String? = null
    private var pendingNotification: PendingNotificationLinks? = null
    private var initializationVector: String? = null
    private var cibaEnabled: Boolean = false

    fun proofOfPossessionKey(key: KeyInformation?) = apply { proofOfPossessionKey = key }
    fun userVerificationKeys(keys: UserVerificationKeys?) = apply { userVerificationKeys = keys }
    fun totpSettings(settings: Settings) = apply { totpSettings = settings }
    fun totpEncryptedSecret(secret: String?) = apply { encryptedSecret = secret }
    fun enableUserVerification(enabled: Boolean) = apply { userVerificationEnabled = enabled }
    fun pushToken(token: String?) = apply { pushToken = token }
    fun pendingNotificationLink(link: PendingNotificationLinks) = apply { pendingNotification = link }
    fun initializationVector(iv: String?) = apply { initializationVector = iv }
    fun enableCiba(enabled: Boolean) = apply { cibaEnabled = enabled }

    fun build(): MethodInformation =
        MethodInformation(
            methodId = enrolledMethod.id,
            enrollmentId = enrollmentId,
            methodType = enrolledMethod.enumMethodType().serializedName,
            methodState = State(
                status.name,
                (if (enrolledMethod.enumMethodType() == MethodType.TOTP) {
                    if (userVerificationEnabled) {
                        EnrollmentStatus.ENROLLED_FULL
                    } else {
                        EnrollmentStatus.ENROLLED_PARTIAL
                    }
                } else if (userVerificationKeys == null || userVerificationKeys!!.keys.isEmpty()) {
                    EnrollmentStatus.ENROLLED_PARTIAL
                } else {
                    EnrollmentStatus.ENROLLED_FULL
                }).name,
            ),
            links = pendingNotification?.run { listOf(Link(u90a_.अ("", (u4eae.ח() xor 0x545a).toShort()), pending.href, pending.hints.allow)) },
            proofOfPossessionKey = proofOfPossessionKey,
            userVerificationKeys = userVerificationKeys,
            totpInformation =
                totpSettings?.let {
                    val message = u3c2_.亰("", (u4eb0u44a.ח() xor 0x1bb7).toShort())
                    TotpInformation(
                        totpTimeIntervalInSeconds = it.timeIntervalInSeconds?.toInt() ?: throw IllegalStateException(message),
                        totpEncoding = it.encoding ?: throw IllegalStateException(message),
                        totpAlgorithm = it.algorithm ?: throw IllegalStateException(message),
                        totpPassCodeLength = it.passCodeLength?.toInt() ?: throw IllegalStateException(message),
                        totpEncryptedSharedSecret = encryptedSecret ?: throw IllegalStateException(message),
                        userVerificationEnabled = userVerificationEnabled,
                        initializationVector = initializationVector ?: throw IllegalStateException(message),
                    )
                },
            pushToken = pushToken,
            createdDate = enrolledMethod.createdDate,
            lastUpdated = enrolledMethod.lastUpdated,
            transactionTypes =
                if (cibaEnabled) {
                    TransactionType.LOGIN.flag or TransactionType.CIBA.flag
                } else {
                    TransactionType.LOGIN.flag
                },
        )

    override fun toString(): String {
        val builder = StringBuilder()
            .append(u3c2_.之("", (_u5d7.ח() xor 0x254e).toShort(), (_u5d7.ח() xor 0x571f).toShort()))
            .append(enrollmentId)

        // obfuscated string decoding
        val methodKey = (_u5d7_4.ח() xor 0xffffe3d9.toInt()).toShort()
        val methodCodes = IntArray("".length)
        val methodCursor = u44f("")
        var methodIndex = 0
        while (methodCursor.亲()) {
            val code = methodCursor.___21()
            val decoder = u13a0.ח(code)
            methodCodes[methodIndex] = decoder.п(decoder.___18(code) - (methodKey + methodKey + methodIndex))
            methodIndex++
        }
        builder.append(String(methodCodes, 0, methodIndex)).append(enrolledMethod)

        // obfuscated string decoding
        val statusKey = (u4eb0u44a.ח() xor 0x361d).toShort()
        val statusCodes = IntArray("".length)
        val statusCursor = u44f("")
        var statusIndex = 0
        while (statusCursor.亲()) {
            val code = statusCursor.___21()
            val decoder = u13a0.ח(code)
            val offset = decoder.___18(code)
            statusCodes[statusIndex] = decoder.п(
                (ue14u44a.ח[statusIndex % ue14u44a.ח.size].toInt() xor (statusKey + statusKey + statusIndex)) + offset,
            )
            statusIndex++
        }
        return builder.append(String(statusCodes, 0, statusIndex)).append(status)
            .append(ue14u44a.π("", (_u5d7_4.ח() xor 0xffff87da.toInt()).toShort())).toString()
    }
}
