package com.okta.android.auth.data

import com.okta.android.auth.security.KeyPairManager
import com.okta.android.auth.storage.dao.AuthenticatorDao
import com.okta.android.auth.storage.data.EnrollmentValues
import com.okta.android.auth.storage.data.LegacyIdType
import com.okta.android.auth.storage.data.LegacyKeyValues
import com.okta.android.auth.storage.data.LegacyPushFactorValues
import com.okta.android.auth.storage.data.LegacyTotpFactorValues
import com.okta.android.auth.storage.data.OrganizationValues
import kotlinx.coroutines.flow.Flow

/** Repository over the authenticator database: enrollments, organizations and legacy factors. */
class AuthenticatorRepository(
    private val authenticatorDao: AuthenticatorDao,
    private val keyPairManager: KeyPairManager,
    private val onEnrollmentStored: () -> Unit
) {

    val organizationsFlow: Flow<List<OrganizationValues>>
        get() = authenticatorDao.organizationsFlow

    suspend fun getOrganizations(): List<OrganizationValues> = authenticatorDao.getOrganizations()

    suspend fun getEnrollments(): List<EnrollmentValues> = authenticatorDao.getEnrollments()

    suspend fun getEnrollment(enrollmentId: String): EnrollmentValues? =
        authenticatorDao.getEnrollmentByEnrollmentId(enrollmentId)

    suspend fun getEnrollmentsAndFactors(): Triple<List<EnrollmentValues>, List<LegacyTotpFactorValues>, List<LegacyPushFactorValues>> =
        authenticatorDao.getEnrollmentsAndFactors()

    suspend fun getLegacyTotpFactors(): List<LegacyTotpFactorValues> = authenticatorDao.getLegacyTotpFactors()

    suspend fun getLegacyPushFactors(): List<LegacyPushFactorValues> = authenticatorDao.getLegacyPushFactors()

    suspend fun getLegacyPushFactorByTotpFactorId(totpFactorId: String): LegacyPushFactorValues? =
        authenticatorDao.getLegacyPushFactorByTotpFactorId(totpFactorId)

    suspend fun getLegacyKeysByAlias(keyAlias: String): List<LegacyKeyValues> =
        authenticatorDao.getLegacyKeysByAlias(keyAlias)

    suspend fun updateLegacyTotpFactorType(factorId: String, idType: LegacyIdType): Int =
        authenticatorDao.updateLegacyTotpFactorType(factorId, idType)

    suspend fun updateLegacyTotpFactorIssuer(factorId: String, issuer: String): Int =
        authenticatorDao.updateLegacyTotpFactorIssuer(factorId, issuer)

    suspend fun hasIdxEnrollmentsForOrgUrl(orgUrl: String): Boolean =
        authenticatorDao.hasEnrollmentsForOrgUrl(orgUrl) == true

    suspend fun getDefaultEnrollmentUserIdFromUsersIds(userIds: List<String>): String? =
        authenticatorDao.getDefaultEnrollmentUserId(userIds)

    suspend fun insertOrUpdateEnrollmentWithOrganization(enrollmentValues: EnrollmentValues, organizationValues: OrganizationValues) {
        authenticatorDao.insertOrUpdateEnrollmentWithOrganization(enrollmentValues, organizationValues)
        onEnrollmentStored()
    }

    suspend fun overwriteEnrollmentByUserId(enrollmentValues: EnrollmentValues) {
        authenticatorDao.overwriteEnrollmentByUserId(enrollmentValues)
        onEnrollmentStored()
    }

    suspend fun upgradeFactor(totpFactorId: String, enrollmentValues: EnrollmentValues) {
        authenticatorDao.upgradeFactor(totpFactorId, enrollmentValues)
        onEnrollmentStored()
    }

    suspend fun deleteOrganizationByOrgUrl(orgUrl: String) {
        authenticatorDao.deleteOrganizationByOrgUrl(orgUrl)
    }

    companion object {
        enum class FactorType { TOTP, PUSH }

        /** Legacy factor ids carry their type in their prefix. */
        @JvmStatic
        fun getFactorTypeFromFactorId(factorId: String): FactorType = when {
            factorId.startsWith("ost") -> FactorType.TOTP
            factorId.startsWith("opf") -> FactorType.PUSH
            else -> throw IllegalArgumentException(factorId)
        }
    }
}
