package com.okta.android.auth.data

import com.okta.android.auth.security.KeyPairManager
import com.okta.android.auth.storage.data.LegacyIdType
import dagger.Reusable
import java.security.GeneralSecurityException
import javax.inject.Inject

/**
 * Deletes stale organizations from the database (those which have no enrollments or
 * totp factors associated with them).
 */
@Reusable
class EmptyOrganizationCuller @Inject constructor(
    private val authenticatorRepository: AuthenticatorRepository,
    private val keyPairManager: KeyPairManager
) {
    suspend fun cull(): Set<String> {
        // 1. Create a set of parent URLs from legacy TOTP factors that contain values encrypted with
        //    the org's URL as the keypair domain
        val legacyTotpFactorUrls =
            authenticatorRepository.getLegacyTotpFactors()
                .filter { it.legacyIdType != LegacyIdType.THIRD_PARTY }
                .mapNotNull {
                    try {
                        keyPairManager.decryptAsString(it.domain, it.keyAlias)
                    } catch (e: GeneralSecurityException) {
                        // If we get an error decrypting this value remove it from consideration
                        null
                    }
                }
                .toSet()
        // 2. Create a set of parent URLs from EnrollmentValues
        val enrollmentOrgUrls =
            authenticatorRepository.getEnrollments()
                .map { it.parentOrgUrl }
                .toSet()
        // 3. Union those sets
        val allEnrollmentOrgUrls = legacyTotpFactorUrls + enrollmentOrgUrls
        // 4. Create a set of stored organization URLs
        val storedOrgUrls =
            authenticatorRepository.getOrganizations()
                .map { it.orgUrl }
                .toSet()
        // 5. Subtract (3) from (4)
        val urlsToDelete = storedOrgUrls - allEnrollmentOrgUrls
        // 6. Call org repository delete on each item of (5)
        urlsToDelete.forEach { url -> authenticatorRepository.deleteOrganizationByOrgUrl(url) }

        return urlsToDelete
    }
}
