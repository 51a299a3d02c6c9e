package com.okta.android.auth.framework.jobs.onetime

import android.os.Bundle
import com.okta.android.auth.data.AuthenticatorRepository
import com.okta.android.auth.logger.OkLog
import com.okta.android.auth.mobileworkmanager.MobileWorker
import com.okta.android.auth.security.KeyPairManager
import com.okta.android.auth.util.TAG
import com.okta.android.auth.util.UrlUtil
import java.security.GeneralSecurityException
import javax.inject.Inject
import kotlinx.coroutines.runBlocking

/**
 * Gives every legacy TOTP factor stored without an issuer the one [IssuerResolver] works out from its
 * credential id, its org's vanity URL and its domain (the domain and credential id are stored encrypted
 * under the factor's key). A factor whose values can't be decrypted keeps no issuer.
 */
class IssuerResolutionJob @Inject constructor(
    private val authenticatorRepository: AuthenticatorRepository,
    private val keyPairManager: KeyPairManager,
    private val issuerResolver: IssuerResolver
) : MobileWorker {

    override fun doWork(data: Bundle): MobileWorker.Result {
        val (organizations, factors) = runBlocking {
            authenticatorRepository.getOrganizations() to authenticatorRepository.getLegacyTotpFactors()
        }
        factors.filter { it.issuer.isNullOrEmpty() }.forEach { factor ->
            try {
                val domain = keyPairManager.decryptAsString(factor.domain, factor.keyAlias)
                val credentialId = factor.credentialId?.let { keyPairManager.decryptAsString(it, factor.keyAlias) }.orEmpty()
                val orgUrl = UrlUtil.ensureUrlProtocol(domain)
                val vanityUrl = organizations.find { it.orgUrl == domain || it.orgUrl == orgUrl }?.vanityUrl.orEmpty()
                val issuer = issuerResolver.resolveIssuer(vanityUrl, credentialId, domain)
                runBlocking { authenticatorRepository.updateLegacyTotpFactorIssuer(factor.factorId, issuer) }
            } catch (e: GeneralSecurityException) {
                OkLog.e(TAG, factor.factorId, e)
            }
        }
        return MobileWorker.Result.SUCCESS
    }
}
