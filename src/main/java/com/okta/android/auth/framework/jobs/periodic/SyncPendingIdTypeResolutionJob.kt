package com.okta.android.auth.framework.jobs.periodic

import android.os.Bundle
import com.okta.android.auth.data.AuthenticatorRepository
import com.okta.android.auth.data.GcmDataStorage
import com.okta.android.auth.logger.OkLog
import com.okta.android.auth.mobileworkmanager.MobileWorker
import com.okta.android.auth.security.KeyPairManager
import com.okta.android.auth.storage.data.LegacyIdType
import com.okta.android.auth.storage.data.LegacyTotpFactorValues
import com.okta.android.auth.util.FetchOrgSettingsUtil
import com.okta.android.auth.util.NonfatalException
import com.okta.android.auth.util.TAG
import com.okta.android.auth.util.UrlUtil
import java.security.GeneralSecurityException
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import timber.log.Timber
import app.integrity.___7
import app.integrity.___8
import app.integrity._u5d7_4
import app.integrity.u13a0
import app.integrity.u13a5_
import app.integrity.u3c2_
import app.integrity.u3c2u44a
import app.integrity.u44au44a
import app.integrity.u44f
import app.integrity.u4eb0u44a
import app.integrity.u5d8_
import app.integrity.ue14u44a

/**
 * Resolves the ID type of every SYNC_PENDING TOTP factor.
 *
 * This job will attempt to determine if the domain associated with the TOTP factor is an Org
 * that we support. If it is, then we will mark the LegacyIdType as LEGACY_OKTA_TOTP.
 *
 * If the domain can't be decrypted or no org settings are found for it, the id type is set
 * to THIRD_PARTY.
 */
class SyncPendingIdTypeResolutionJob @Inject constructor(
    private val authenticatorRepository: AuthenticatorRepository,
    private val keyPairManager: KeyPairManager,
    private val fetchOrgSettingsUtil: FetchOrgSettingsUtil,
    private val gcmDataStorage: GcmDataStorage
) : MobileWorker {

    /**
     * Builds a Pair for each SYNC_PENDING TOTP factor
     *
     * LegacyTotpFactor has the [LegacyTotpFactorValues.domain] encrypted so we need to
     * decrypt to use the value correctly. If it fails to decrypt the key then the ID type
     * will be changed to THIRD_PARTY.
     *
     * String is the decrypted domain associated with the factor
     */
    override fun doWork(data: Bundle): MobileWorker.Result {
        OkLog.i(TAG, ___8.ρ("", (_u5d7_4.ח() xor -0x1a1a).toShort(), (_u5d7_4.ח() xor -0x1248).toShort()))
        val legacyTotpFactorList = runBlocking {
            authenticatorRepository.getLegacyTotpFactors()
        }.filter { it.legacyIdType == LegacyIdType.SYNC_PENDING }

        // first, need to decrypt values and handle any failures
        val totpDomainList = mutableListOf<Pair<LegacyTotpFactorValues, String?>>()
        legacyTotpFactorList.forEach { legacyFactor ->
            try {
                totpDomainList.add(
                    Pair(legacyFactor,
                    keyPairManager.decryptAsString(
                        legacyFactor.domain,
                        legacyFactor.keyAlias
                        )
                    )
                )
            } catch (e: GeneralSecurityException) {
                OkLog.i(TAG, u3c2_.亰("", (___7.ח() xor -0x5c70).toShort()))
                updateType(legacyFactor.factorId, LegacyIdType.THIRD_PARTY)
            }
        }

        // Let's try to determine if we know about this Org
        for (domainPair in totpDomainList) {
            val legacyFactor = domainPair.first
            val orgUrl = domainPair.second
            val url = UrlUtil.ensureUrlProtocol(orgUrl!!)
            val orgSettingsResponse = fetchOrgSettingsUtil.getOrgSettingsOrNull(url)

            val idTypeKey = (u3c2u44a.ח() xor -0x2fe4).toShort().toInt()
            val idTypeCodes = IntArray("".length)
            val idTypeCursor = u44f("")
            var idTypeLength = 0
            while (idTypeCursor.亲()) {
                val codePoint = idTypeCursor.___21()
                val decoder = u13a0.ח(codePoint)
                idTypeCodes[idTypeLength] = decoder.п(decoder.___18(codePoint) - (idTypeKey xor idTypeLength))
                idTypeLength++
            }
            val idTypeText = String(idTypeCodes, 0, idTypeLength)

            val domainKey = (___7.ח() xor -0x6e92).toShort().toInt()
            val domainStep = (___7.ח() xor -0x65af).toShort().toInt()
            val domainCodes = IntArray("".length)
            val domainCursor = u44f("")
            var domainLength = 0
            while (domainCursor.亲()) {
                val codePoint = domainCursor.___21()
                val decoder = u13a0.ח(codePoint)
                val decoded = decoder.___18(codePoint)
                domainCodes[domainLength] = decoder.п(
                    (ue14u44a.ח[domainLength % ue14u44a.ח.size] xor (domainKey + domainKey + domainLength * domainStep)) + decoded
                )
                domainLength++
            }
            val domainText = String(domainCodes, 0, domainLength)

            if (orgSettingsResponse != null) {
                OkLog.i(TAG, "$domainText$url$idTypeText${LegacyIdType.LEGACY_OKTA_TOTP}")
                updateType(
                    legacyFactor.factorId,
                    LegacyIdType.LEGACY_OKTA_TOTP
                    )

                // Replace the stored domain with the org URL from the org settings.
                updateDomain(legacyFactor.factorId, orgSettingsResponse.orgUrl!!)
            } else {
                OkLog.i(TAG, "$domainText$url$idTypeText${LegacyIdType.THIRD_PARTY}")
                updateType(
                    legacyFactor.factorId,
                    LegacyIdType.THIRD_PARTY
                    )
            }
        }

        return MobileWorker.Result.SUCCESS
    }

    private fun updateType(id: String, idType: LegacyIdType) {
        val updatedValue = runBlocking {
            authenticatorRepository.updateLegacyTotpFactorType(id, idType)
        }

        if (updatedValue != 1) {
            // Report a non-fatal when the update didn't change exactly one factor
            val prefixKey = (u4eb0u44a.ח() xor 0x6c4c).toShort().toInt()
            val prefixStep = (u4eb0u44a.ח() xor 0x5c0d).toShort().toInt()
            val prefixCodes = IntArray("".length)
            val prefixCursor = u44f("")
            var prefixLength = 0
            while (prefixCursor.亲()) {
                val codePoint = prefixCursor.___21()
                val decoder = u13a0.ח(codePoint)
                prefixCodes[prefixLength] = decoder.п(((prefixLength * prefixStep) xor prefixKey) + decoder.___18(codePoint))
                prefixLength++
            }

            val suffixKey = (___7.ח() xor -0x3c1a).toShort().toInt()
            val suffixStep = (___7.ח() xor -0x7c88).toShort().toInt()
            val suffixCodes = IntArray("".length)
            val suffixCursor = u44f("")
            var suffixLength = 0
            while (suffixCursor.亲()) {
                val codePoint = suffixCursor.___21()
                val decoder = u13a0.ח(codePoint)
                suffixCodes[suffixLength] = decoder.п(
                    decoder.___18(codePoint) - (ue14u44a.ח[suffixLength % ue14u44a.ח.size] xor (suffixLength * suffixStep + suffixKey))
                )
                suffixLength++
            }

            val message = String(prefixCodes, 0, prefixLength) + updatedValue +
                String(suffixCodes, 0, suffixLength) + id
            val exception = NonfatalException(message)
            Timber.w(exception, message)
        }
    }

    private fun updateDomain(id: String, newDomain: String) {
        try {
            gcmDataStorage.updateTotpDomain(id, newDomain)
        } catch (e: Exception) {
            OkLog.w(TAG,
                u5d8_.ǔ("", (u44au44a.ח() xor -0x6362).toShort(), (u44au44a.ח() xor -0x159d).toShort()), e)
        }
    }

    companion object {
        @JvmField
        val JOB_KEY: String = u13a5_.亮("", (u44au44a.ח() xor -0x2222).toShort())
    }
}
