package com.okta.android.auth.framework.jobs.periodic

import android.content.Context
import android.os.Bundle
import com.okta.android.auth.data.EmptyOrganizationCuller
import com.okta.android.auth.data.EnrollmentsRepository
import com.okta.android.auth.data.IdType
import com.okta.android.auth.data.OrgSettingsRepository
import com.okta.android.auth.mobileworkmanager.MobileWorker
import com.okta.android.auth.util.NonfatalException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import app.integrity.CharDecoder
import stringcodec.DualKeyStringDecoder
import app.integrity.KeyTable
import stringcodec.SeedBank
import stringcodec.SeedRegister
import stringcodec.SeedSource
import stringcodec.SingleKeyStringDecoder
import app.integrity.StringCursor
import timber.log.Timber

/**
 * Background job that culls empty organizations and fetches the org settings
 * of all Okta enrollments.
 */
class OrgSettingsUpdateJob @Inject constructor() : MobileWorker {

    @Inject
    lateinit var orgSettingsRepository: OrgSettingsRepository
    @Inject
    lateinit var enrollmentsRepository: EnrollmentsRepository
    @Inject
    lateinit var emptyOrganizationCuller: EmptyOrganizationCuller

    override fun doWork(data: Bundle): MobileWorker.Result {
        val emptyOrganizations = runBlocking { emptyOrganizationCuller.cull() }
        if (emptyOrganizations.isNotEmpty()) {
            val culledOrganizations = emptyOrganizations.joinToString()
            val message = DualKeyStringDecoder.decode(
                "",
                (SeedSource.seed() xor 0x6897).toShort(),
                (SeedSource.seed() xor 0x35c5).toShort()
            ) + culledOrganizations
            val exception = NonfatalException(message)
            if (Timber.treeCount > 0) {
                Timber.w(exception, message)
            }
        }
        val oktaOrgUrl = ArrayList<String>()
        val allEnrollmentsDisplayInfo = enrollmentsRepository.getAllEnrollmentsDisplayInfo()
        for (enrollmentDisplayInfo in allEnrollmentsDisplayInfo) {
            when (enrollmentDisplayInfo.idType) {
                IdType.IDX_AUTHENTICATOR_ENROLLMENT, IdType.LEGACY_OKTA_TOTP -> oktaOrgUrl.add(
                    enrollmentDisplayInfo.orgUrl
                )
                IdType.THIRD_PARTY, IdType.SYNC_PENDING, IdType.UNKNOWN_TOTP -> {
                    if (Timber.treeCount > 0) {
                        // Log tag is decoded at runtime
                        val firstSeed = (SeedRegister.seed() xor 0x9843).toShort()
                        val secondSeed = (SeedRegister.seed() xor 0xa3e8).toShort()
                        val tagCodes = IntArray("".length)
                        val tagCursor = StringCursor("")
                        var index = 0
                        while (tagCursor.hasNext()) {
                            val code = tagCursor.nextCodePoint()
                            val decoder = CharDecoder.forCodePoint(code)
                            tagCodes[index] = decoder.encode(decoder.decode(code) - (firstSeed + index) - secondSeed)
                            index++
                        }
                        Timber.tag(String(tagCodes, 0, index)).w(
                            null as Throwable?,
                            SingleKeyStringDecoder.decode("", (SeedSource.seed() xor 0x4a52).toShort())
                        )
                    }
                }
            }
        }

        return if (orgSettingsRepository.fetchAllOrgSettingsFromServer(oktaOrgUrl)) {
            MobileWorker.Result.SUCCESS
        } else {
            MobileWorker.Result.FAILURE
        }
    }

    override fun getForegroundNotificationInfo(context: Context): MobileWorker.ForegroundNotificationInfo {
        return super.getForegroundNotificationInfo(context)
    }

    companion object {
        // Job keys are decoded at runtime
        @JvmField
        val PERIODIC_JOB_KEY: String = run {
            val seed = (SeedBank.seed() xor 0x11b9).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val code = cursor.nextCodePoint()
                val decoder = CharDecoder.forCodePoint(code)
                codes[index] = decoder.encode(decoder.decode(code) - (seed + seed + index))
                index++
            }
            String(codes, 0, index)
        }

        @JvmField
        val JOB_KEY: String = run {
            val seed = (SeedRegister.seed() xor 0xc467).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val code = cursor.nextCodePoint()
                val decoder = CharDecoder.forCodePoint(code)
                val value = decoder.decode(code)
                codes[index] = decoder.encode(
                    (KeyTable.keys[index % KeyTable.keys.size] xor (seed + seed + index)) + value
                )
                index++
            }
            String(codes, 0, index)
        }

        @JvmStatic
        val interval: Long = TimeUnit.HOURS.toMillis(24)
    }
}
