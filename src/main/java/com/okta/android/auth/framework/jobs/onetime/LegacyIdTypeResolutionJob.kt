package com.okta.android.auth.framework.jobs.onetime

import android.os.Bundle
import com.okta.android.auth.data.AuthenticatorRepository
import com.okta.android.auth.data.GcmDataStorage
import com.okta.android.auth.data.OrgSettingsRepository
import com.okta.android.auth.logger.OkLog
import com.okta.android.auth.mobileworkmanager.MobileWorker
import com.okta.android.auth.security.KeyPairManager
import com.okta.android.auth.storage.data.LegacyIdType
import com.okta.android.auth.util.FetchOrgSettingsUtil
import com.okta.android.auth.util.TAG
import com.okta.android.auth.util.UrlUtil
import java.security.GeneralSecurityException
import javax.inject.Inject
import kotlinx.coroutines.runBlocking

/**
 * Resolves the ID type of every legacy TOTP factor stored before ID types existed (UNKNOWN_TOTP).
 *
 * A factor whose (encrypted) domain is an org that is stored, or whose org settings can be fetched, becomes
 * LEGACY_OKTA_TOTP (a fetched org's URL replaces the stored domain); any other, and one whose domain can't be
 * decrypted, becomes THIRD_PARTY.
 */
class LegacyIdTypeResolutionJob @Inject constructor(
    private val authenticatorRepository: AuthenticatorRepository,
    private val orgSettingsRepository: OrgSettingsRepository,
    private val keyPairManager: KeyPairManager,
    private val fetchOrgSettingsUtil: FetchOrgSettingsUtil,
    private val gcmDataStorage: GcmDataStorage
) : MobileWorker {

    override fun doWork(data: Bundle): MobileWorker.Result {
        val unknownFactors = runBlocking {
            authenticatorRepository.getLegacyTotpFactors()
        }.filter { it.legacyIdType == LegacyIdType.UNKNOWN_TOTP }

        unknownFactors.forEach { factor ->
            val domain = try {
                keyPairManager.decryptAsString(factor.domain, factor.keyAlias)
            } catch (e: GeneralSecurityException) {
                OkLog.e(TAG, factor.factorId, e)
                null
            }
            if (domain == null) {
                updateType(factor.factorId, LegacyIdType.THIRD_PARTY)
                return@forEach
            }
            val url = UrlUtil.ensureUrlProtocol(domain)
            if (orgSettingsRepository.getOrgSettingsByUrl(url, false) != null) {
                updateType(factor.factorId, LegacyIdType.LEGACY_OKTA_TOTP)
                return@forEach
            }
            val orgUrl = fetchOrgSettingsUtil.getOrgSettingsOrNull(url)?.orgUrl
            if (orgUrl != null) {
                updateType(factor.factorId, LegacyIdType.LEGACY_OKTA_TOTP)
                try {
                    gcmDataStorage.updateTotpDomain(factor.factorId, orgUrl)
                } catch (e: Exception) {
                    OkLog.w(TAG, factor.factorId, e)
                }
            } else {
                updateType(factor.factorId, LegacyIdType.THIRD_PARTY)
            }
        }
        return MobileWorker.Result.SUCCESS
    }

    private fun updateType(factorId: String, idType: LegacyIdType) {
        runBlocking { authenticatorRepository.updateLegacyTotpFactorType(factorId, idType) }
    }
}
