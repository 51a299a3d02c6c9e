package com.okta.android.auth.framework.jobs.periodic

import android.content.Context
import android.os.Bundle
import strings.BiasSource
import app.integrity.CharDecoder
import app.integrity.KeyTable
import strings.MaskSource
import strings.MixDecoder
import strings.OffsetSource
import strings.PadSource
import strings.PlainDecoder
import strings.SaltSource
import strings.ShiftSource
import strings.SpanDecoder
import strings.StepDecoder
import app.integrity.StringCursor
import strings.TweakSource
import strings.WaveDecoder
import strings.XorDecoder
import com.okta.android.auth.analytics.LoopbackHealthCheckEventHandler
import com.okta.android.auth.analytics.OktaAnalytics
import com.okta.android.auth.data.EnrollmentDisplayInfo
import com.okta.android.auth.data.EnrollmentsRepository
import com.okta.android.auth.data.IdType
import com.okta.android.auth.mobileworkmanager.MobileWorker
import com.okta.android.auth.util.AnalyticsUtil
import com.okta.android.auth.util.AuthenticatorSdkUtil
import com.okta.android.auth.util.UserVerificationKeysStatus
import com.okta.android.auth.util.TAG
import com.okta.devices.data.repository.MethodType
import com.okta.devices.storage.model.UserVerificationKeys
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import timber.log.Timber

class AnalyticsJob @Inject constructor(
    private val enrollmentsRepository: EnrollmentsRepository,
    private val analyticsUtil: AnalyticsUtil,
    private val loopbackHealthCheckEventHandler: LoopbackHealthCheckEventHandler,
    private val authenticatorSdkUtil: AuthenticatorSdkUtil
) : MobileWorker {

    companion object {
        // Decoded at runtime from an obfuscated literal
        @JvmField
        val JOB_KEY: String = run {
            val salt = (SaltSource.value() xor 0xffff81da.toInt()).toShort()
            val codePoints = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val decoder = CharDecoder.of(codePoint)
                codePoints[index] = decoder.charOf(decoder.codeOf(codePoint) - (salt + index))
                index++
            }
            String(codePoints, 0, index)
        }

        @JvmStatic
        val interval = TimeUnit.HOURS.toMillis(24)

    }

    override fun doWork(data: Bundle): MobileWorker.Result {
        val tag = TAG
        if (Timber.treeCount > 0) {
            Timber.tag(tag).i(KeyTable.unscramble("", (TweakSource.value() xor 0xffffc5a5.toInt()).toShort()))
        }
        val allEnrollmentTypeInfo = runBlocking { getEnrollmentTypeInfo() }
        OktaAnalytics.trackEvent(KeyTable.restore("", (TweakSource.value() xor 0xffffdf78.toInt()).toShort()), allEnrollmentTypeInfo)

        // Report health check event
        loopbackHealthCheckEventHandler.reportEvent(AnalyticsJob::class.simpleName ?: TAG)

        return MobileWorker.Result.SUCCESS
    }

    private fun countActiveIdxEnrollmentByType(idxEnrollments: List<EnrollmentDisplayInfo>, type: MethodType): Int {
        if (idxEnrollments.isEmpty()) {
            return 0
        }
        var count = 0
        for (enrollment in idxEnrollments) {
            if (enrollment.idType == IdType.IDX_AUTHENTICATOR_ENROLLMENT) {
                if (enrollment.enabledMethods.contains(type)) {
                    count++
                }
            }
        }
        return count
    }

    private suspend fun countEnrollmentWithEnabledUserVerification(idxEnrollments: List<EnrollmentDisplayInfo>, countBioOrPinOnly: Boolean = false): Int {
        fun checkNotNullKey(isBioOrPinOnly: Boolean, userVerificationKeys: UserVerificationKeys): Boolean {
            return if (isBioOrPinOnly) {
                userVerificationKeys.bioOrDeviceCredsKey != null
            } else {
                userVerificationKeys.bioOnlyKey != null
            }
        }

        if (idxEnrollments.isEmpty()) {
            return 0
        }
        var count = 0
        for (enrollment in idxEnrollments) {
            val statusMap = authenticatorSdkUtil.userVerificationStatusMap(enrollment.id)
            for ((methodType, verificationStatus) in statusMap.filter { it.key != MethodType.TOTP }) {
                val hasUserVerification = when (verificationStatus) {
                    is UserVerificationKeysStatus.AllValid -> {
                        checkNotNullKey(countBioOrPinOnly, verificationStatus.userVerificationKeys)
                    }
                    is UserVerificationKeysStatus.NotAllValid -> {
                        checkNotNullKey(countBioOrPinOnly, verificationStatus.userVerificationKeys)
                    }
                    else -> {
                        false
                    }
                }
                if (hasUserVerification) {
                    count++
                    break
                }
            }
        }
        return count
    }

    private suspend fun getEnrollmentTypeInfo(): Map<String, String> {
        val idxEnrollments = mutableListOf<EnrollmentDisplayInfo>()
        val okaTotpEnrollments = mutableListOf<EnrollmentDisplayInfo>()
        val thirdPartyEnrollments = mutableListOf<EnrollmentDisplayInfo>()
        val unknownEnrollments = mutableListOf<EnrollmentDisplayInfo>()
        val unknownSyncEnrollments = mutableListOf<EnrollmentDisplayInfo>()

        enrollmentsRepository.getAllEnrollmentsDisplayInfo().forEach {
            when (it.idType) {
                IdType.IDX_AUTHENTICATOR_ENROLLMENT -> {
                    idxEnrollments += it
                }
                IdType.LEGACY_OKTA_TOTP -> {
                    okaTotpEnrollments += it
                }
                IdType.THIRD_PARTY -> {
                    thirdPartyEnrollments += it
                }
                IdType.UNKNOWN_TOTP -> {
                    unknownEnrollments += it
                }
                IdType.SYNC_PENDING -> {
                    unknownSyncEnrollments += it
                }
            }
        }
        val resultMap = mutableMapOf(
                KeyTable.decode("", (OffsetSource.value() xor 0x659b).toShort()) to idxEnrollments.size.toString(),
                XorDecoder.decode("", (SaltSource.value() xor 0xffff885f.toInt()).toShort()) to okaTotpEnrollments.size.toString(),
                KeyTable.unmask("", (MaskSource.value() xor 0xffffb11c.toInt()).toShort()) to thirdPartyEnrollments.size.toString(),
                SpanDecoder.decode("", (MaskSource.value() xor 0xffffe3fd.toInt()).toShort(),
                        (MaskSource.value() xor 0xffffc040.toInt()).toShort()) to unknownEnrollments.size.toString(),
                PlainDecoder.unpack("", (BiasSource.value() xor 0xc5d).toShort(),
                        (BiasSource.value() xor 0x22b9).toShort()) to unknownSyncEnrollments.size.toString(),
                run {
                    val pad = (PadSource.value() xor 0x3591).toShort()
                    val codePoints = IntArray("".length)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val decoder = CharDecoder.of(codePoint)
                        codePoints[index] = decoder.charOf(pad + pad + pad + index + decoder.codeOf(codePoint))
                        index++
                    }
                    String(codePoints, 0, index)
                } to analyticsUtil.firstInstallTime,
                StepDecoder.decode("", (ShiftSource.value() xor 0xffffdeaa.toInt()).toShort(),
                        (ShiftSource.value() xor 0xffffe445.toInt()).toShort()) to analyticsUtil.appManagedStatus.toString(),
                WaveDecoder.decode("", (ShiftSource.value() xor 0xffff8f1f.toInt()).toShort(),
                        (ShiftSource.value() xor 0xffffed4a.toInt()).toShort()) to analyticsUtil.appInWorkProfile.toString(),
        )
        if (idxEnrollments.isEmpty()) return resultMap.toMap()
        /**
         * UV not NULL yes/no count
         */
        val userVerificationAtLeastOneEnabledKey = run {
            val base = (SaltSource.value() xor 0xffffc7a2.toInt()).toShort()
            val step = (SaltSource.value() xor 0xffffc682.toInt()).toShort()
            val codePoints = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val decoder = CharDecoder.of(codePoint)
                codePoints[index] = decoder.charOf(decoder.codeOf(codePoint) -
                        (KeyTable.KEYS[index % KeyTable.KEYS.size] xor (index * step + base)))
                index++
            }
            String(codePoints, 0, index)
        }
        resultMap[userVerificationAtLeastOneEnabledKey] = countEnrollmentWithEnabledUserVerification(idxEnrollments).toString()
        resultMap[KeyTable.reveal("", (TweakSource.value() xor 0xfffff8f0.toInt()).toShort())] = countEnrollmentWithEnabledUserVerification(idxEnrollments, true).toString()

        /**
         * Count enrollment method which is TOTP, for OKTA account
         */
        resultMap[MixDecoder.decode("", (MaskSource.value() xor 0xffff923b.toInt()).toShort(),
                (MaskSource.value() xor 0xffffd197.toInt()).toShort())] = countActiveIdxEnrollmentByType(idxEnrollments, MethodType.TOTP).toString()
        /**
         * Count enrollment method which is PUSH, for OKTA account
         */
        val pushKey = run {
            val mask = (MaskSource.value() xor 0xfffffe13.toInt()).toShort()
            val codePoints = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val decoder = CharDecoder.of(codePoint)
                codePoints[index] = decoder.charOf((mask.toInt() xor index) + decoder.codeOf(codePoint))
                index++
            }
            String(codePoints, 0, index)
        }
        resultMap[pushKey] = countActiveIdxEnrollmentByType(idxEnrollments, MethodType.PUSH).toString()

        /**
         * Count enrollment method which is SIGNED_NONCE, for OKTA account
         */
        resultMap[PlainDecoder.unwrap("", (BiasSource.value() xor 0x5a09).toShort())] = countActiveIdxEnrollmentByType(idxEnrollments, MethodType.SIGNED_NONCE).toString()

        return resultMap.toMap()
    }

    override fun getForegroundNotificationInfo(context: Context): MobileWorker.ForegroundNotificationInfo =
        super.getForegroundNotificationInfo(context)
}
