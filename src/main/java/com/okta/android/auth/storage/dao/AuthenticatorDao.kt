package com.okta.android.auth.storage.dao

import androidx.lifecycle.LiveData
import com.okta.android.auth.storage.data.EnrollmentValues
import com.okta.android.auth.storage.data.LegacyIdType
import com.okta.android.auth.storage.data.LegacyKeyValues
import com.okta.android.auth.storage.data.LegacyPushFactorValues
import com.okta.android.auth.storage.data.LegacyTotpFactorValues
import com.okta.android.auth.storage.data.OrganizationValues
import kotlinx.coroutines.flow.Flow

/**
 * Access to the authenticator database: enrollments and their organizations, and the legacy TOTP/push factors
 * and keys. AuthenticatorDao_Impl runs the statements; the methods with bodies here build on them (the Impl wraps
 * the multi-step ones in a transaction and calls them through super).
 */
interface AuthenticatorDao {

    data class KeyAliasesForTotpFactorId(val symmetricAlias: String?, val ecAlias: String?)

    data class FactorIdAndKeyAlias(val factorId: String, val keyAlias: String)

    data class FactorIdAndTotpFactorId(val factorId: String, val totpFactorId: String?)

    data class HasSiblingsAndIsDefault(val hasSiblings: Boolean, val isDefault: Boolean)

    /** What upgrading a legacy TOTP factor into an enrollment left behind: the removed factors and the new row. */
    data class UpgradeFactorResults(
        val legacyTotpFactorValues: LegacyTotpFactorValues,
        val legacyPushFactorValues: LegacyPushFactorValues?,
        val enrollmentRowId: Long,
    )

    // ******************** enrollments ********************

    suspend fun _insertEnrollment(
        enrollmentId: String, userId: String, orgUrl: String, orgDisplayInfo: String, issuer: String,
        userGivenName: String, userFamilyName: String, username: String, orgId: String,
    ): Long

    suspend fun _insertEnrollment(values: EnrollmentValues, orgId: String): Long = _insertEnrollment(
        values.enrollmentId, values.userId, values.parentOrgUrl, values.orgDisplayInfo, values.issuer,
        values.userGivenName, values.userFamilyName, values.username, orgId,
    )

    suspend fun _insertEnrollmentOrIgnore(
        enrollmentId: String, userId: String, orgUrl: String, orgDisplayInfo: String, issuer: String,
        userGivenName: String, userFamilyName: String, username: String, orgId: String,
    ): Long

    suspend fun _insertEnrollmentOrIgnore(values: EnrollmentValues, orgId: String): Long = _insertEnrollmentOrIgnore(
        values.enrollmentId, values.userId, values.parentOrgUrl, values.orgDisplayInfo, values.issuer,
        values.userGivenName, values.userFamilyName, values.username, orgId,
    )

    suspend fun _insertEnrollmentWithOwnOrgUrl(
        enrollmentId: String, userId: String, orgUrl: String, orgDisplayInfo: String, issuer: String,
        userGivenName: String, userFamilyName: String, username: String,
    )

    suspend fun _insertEnrollmentWithOwnOrgUrl(values: EnrollmentValues) = _insertEnrollmentWithOwnOrgUrl(
        values.enrollmentId, values.userId, values.parentOrgUrl, values.orgDisplayInfo, values.issuer,
        values.userGivenName, values.userFamilyName, values.username,
    )

    suspend fun _overwriteEnrollmentByUserId(
        enrollmentId: String, userId: String, parentOrgUrl: String, orgDisplayInfo: String, issuer: String,
        userGivenName: String, userFamilyName: String, username: String,
    )

    suspend fun _overwriteEnrollmentByUserId(values: EnrollmentValues) = _overwriteEnrollmentByUserId(
        values.enrollmentId, values.userId, values.parentOrgUrl, values.orgDisplayInfo, values.issuer,
        values.userGivenName, values.userFamilyName, values.username,
    )

    fun updateEnrollment(
        enrollmentId: String, userId: String, parentOrgUrl: String, orgDisplayInfo: String, issuer: String,
        userGivenName: String, userFamilyName: String, username: String,
    ): Int

    fun updateEnrollment(values: EnrollmentValues): Int = updateEnrollment(
        values.enrollmentId, values.userId, values.parentOrgUrl, values.orgDisplayInfo, values.issuer,
        values.userGivenName, values.userFamilyName, values.username,
    )

    suspend fun getEnrollments(): List<EnrollmentValues>

    fun getEnrollmentsFlow(): Flow<List<EnrollmentValues>>

    /** The same as getEnrollmentsFlow(), read as a property (named apart on the JVM). */
    @Suppress("INAPPLICABLE_JVM_NAME")
    @get:JvmName("enrollmentsFlowProperty")
    val enrollmentsFlow: Flow<List<EnrollmentValues>>
        get() = getEnrollmentsFlow()

    suspend fun getEnrollmentCount(): Int

    suspend fun getEnrollmentCountByOrgUrl(orgUrl: String): Int

    suspend fun getEnrollmentByEnrollmentId(enrollmentId: String): EnrollmentValues?

    suspend fun getEnrollmentByUserId(userId: String): EnrollmentValues?

    suspend fun getDefaultEnrollmentUserId(userIds: List<String>): String?

    suspend fun getOrgIdForEnrollment(enrollmentId: String): String?

    suspend fun hasEnrollmentWithUserId(userId: String): Boolean?

    suspend fun hasEnrollments(): Boolean?

    suspend fun hasEnrollmentsForOrgUrl(orgUrl: String): Boolean?

    suspend fun setEnrollmentAsNotDefault(oldEnrollmentId: String): Int

    suspend fun updateEnrollmentOrgDisplayNameByEnrollmentId(enrollmentId: String, newDisplayName: String): Int

    suspend fun _deleteEnrollmentByEnrollmentId(enrollmentId: String)

    suspend fun _getParentOrganizationById(enrollmentId: String): OrganizationValues?

    /** Deletes the enrollment; with [cullOrganization], also its organization once no enrollment is left in it. */
    suspend fun deleteEnrollmentByEnrollmentId(enrollmentId: String, cullOrganization: Boolean) {
        val organization = if (cullOrganization) _getParentOrganizationById(enrollmentId) else null
        _deleteEnrollmentByEnrollmentId(enrollmentId)
        if (organization != null) {
            _cullOrganization(organization.orgId)
        }
    }

    /** Stores the enrollment under [orgId]: updates it where it is already stored, else inserts it. */
    suspend fun insertOrUpdateEnrollment(enrollmentValues: EnrollmentValues, orgId: String): Long {
        val rowId = _insertEnrollmentOrIgnore(enrollmentValues, orgId)
        if (rowId == -1L) {
            updateEnrollment(enrollmentValues)
        }
        return rowId
    }

    suspend fun insertOrUpdateEnrollmentWithOrganization(enrollmentValues: EnrollmentValues, organizationValues: OrganizationValues) {
        insertOrUpdateOrOverwriteOrganization(organizationValues)
        val rowId = insertOrUpdateEnrollment(enrollmentValues, organizationValues.orgId)
        if (rowId != -1L) {
            updateOrganizationDefaultEnrollmentIfNotSet(organizationValues.orgId, enrollmentValues.enrollmentId)
        }
    }

    /** As [insertOrUpdateEnrollmentWithOrganization], but an enrollment of the same user is overwritten. */
    suspend fun insertOrUpdateOrOverwriteEnrollmentWithOrganization(
        enrollmentValues: EnrollmentValues,
        organizationValues: OrganizationValues,
    ): Long {
        insertOrUpdateOrOverwriteOrganization(organizationValues)
        if (hasEnrollmentWithUserId(enrollmentValues.userId) == true) {
            _overwriteEnrollmentByUserId(enrollmentValues)
            return -1L
        }
        val rowId = insertOrUpdateEnrollment(enrollmentValues, organizationValues.orgId)
        updateOrganizationDefaultEnrollmentIfNotSet(organizationValues.orgId, enrollmentValues.enrollmentId)
        return rowId
    }

    suspend fun overwriteEnrollmentByUserId(enrollmentValues: EnrollmentValues) {
        _overwriteEnrollmentByUserId(enrollmentValues)
    }

    suspend fun getEnrollmentsAndFactors(): Triple<List<EnrollmentValues>, List<LegacyTotpFactorValues>, List<LegacyPushFactorValues>> =
        Triple(getEnrollments(), getLegacyTotpFactors(), getLegacyPushFactors())

    /** The organization name shown for an enrollment or, failing that, for a legacy TOTP factor. */
    suspend fun getOrgDisplayNameForEnrollmentOrTotpFactor(enrollmentOrTotpFactorId: String): String? =
        getEnrollmentByEnrollmentId(enrollmentOrTotpFactorId)?.orgDisplayInfo
            ?: getLegacyTotpFactor(enrollmentOrTotpFactorId)?.orgDisplayName

    /** Replaces a legacy TOTP factor (and its push factor) by an enrollment, in the factor's organization. */
    suspend fun upgradeFactor(totpFactorId: String, enrollmentValues: EnrollmentValues): UpgradeFactorResults {
        val (totpFactor, pushFactor) = getAndDeleteFactorPairByTotpFactorId(totpFactorId)
        val organization = getOrganizationByOrgUrl(enrollmentValues.parentOrgUrl)
        val rowId = if (organization != null) {
            insertOrUpdateEnrollment(enrollmentValues, organization.orgId)
        } else {
            _insertEnrollmentWithOwnOrgUrl(enrollmentValues)
            -1L
        }
        return UpgradeFactorResults(totpFactor, pushFactor, rowId)
    }

    // ******************** organizations ********************

    suspend fun _insertOrganizationOrIgnore(
        orgId: String, orgUrl: String, vanityUrl: String, pipeline: String,
        analyticsCollectionEnabledFlag: Boolean, bugReportingEnabledFlag: Boolean,
    ): Long

    suspend fun _insertOrganizationOrIgnore(values: OrganizationValues): Long = _insertOrganizationOrIgnore(
        values.orgId, values.orgUrl, values.vanityUrl, values.pipeline,
        values.analyticsCollectionEnabledFlag, values.bugReportingEnabledFlag,
    )

    suspend fun _overwriteOrganizationByOrgUrl(
        orgId: String, orgUrl: String, vanityUrl: String, pipeline: String,
        analyticsCollectionEnabledFlag: Boolean, bugReportingEnabledFlag: Boolean,
    ): Int

    suspend fun _overwriteOrganizationByOrgUrl(values: OrganizationValues): Int = _overwriteOrganizationByOrgUrl(
        values.orgId, values.orgUrl, values.vanityUrl, values.pipeline,
        values.analyticsCollectionEnabledFlag, values.bugReportingEnabledFlag,
    )

    suspend fun insertOrganization(
        orgId: String, orgUrl: String, vanityUrl: String, pipeline: String,
        analyticsCollectionEnabledFlag: Boolean, bugReportingEnabledFlag: Boolean,
    ): Long

    suspend fun insertOrganization(values: OrganizationValues): Long = insertOrganization(
        values.orgId, values.orgUrl, values.vanityUrl, values.pipeline,
        values.analyticsCollectionEnabledFlag, values.bugReportingEnabledFlag,
    )

    suspend fun updateOrganization(
        orgId: String, orgUrl: String, vanityUrl: String, pipeline: String,
        analyticsCollectionEnabledFlag: Boolean, bugReportingEnabledFlag: Boolean,
    ): Int

    suspend fun updateOrganization(values: OrganizationValues): Int = updateOrganization(
        values.orgId, values.orgUrl, values.vanityUrl, values.pipeline,
        values.analyticsCollectionEnabledFlag, values.bugReportingEnabledFlag,
    )

    /** Inserts the organization; one already stored under its id is updated, one under its URL is overwritten. */
    suspend fun insertOrUpdateOrOverwriteOrganization(organizationValues: OrganizationValues): Long {
        val rowId = _insertOrganizationOrIgnore(organizationValues)
        if (rowId == -1L && updateOrganization(organizationValues) == 0) {
            _overwriteOrganizationByOrgUrl(organizationValues)
        }
        return rowId
    }

    suspend fun getOrganizations(): List<OrganizationValues>

    fun getOrganizationsFlow(): Flow<List<OrganizationValues>>

    /** The same as getOrganizationsFlow(), read as a property (named apart on the JVM). */
    @Suppress("INAPPLICABLE_JVM_NAME")
    @get:JvmName("organizationsFlowProperty")
    val organizationsFlow: Flow<List<OrganizationValues>>
        get() = getOrganizationsFlow()

    fun getOrganizationsLiveData(): LiveData<List<OrganizationValues>>

    suspend fun getOrganizationByOrgId(orgId: String): OrganizationValues?

    suspend fun getOrganizationByOrgUrl(orgUrl: String): OrganizationValues?

    suspend fun getOrganizationCountByAnalyticsCollectionEnabledFlag(flag: Boolean): Int?

    suspend fun getOrganizationCountByBugReportingEnabledFlag(flag: Boolean): Int?

    suspend fun updateOrganizationDefaultEnrollment(enrollmentId: String): Int

    suspend fun updateOrganizationDefaultEnrollmentIfNotSet(orgId: String, enrollmentId: String): Int

    suspend fun _cullOrganization(orgId: String)

    suspend fun deleteOrganizationByOrgUrl(orgUrl: String)

    // ******************** legacy keys ********************

    suspend fun _insertLegacyKeyKey(keyAlias: String, keyType: String, keyStorage: String): Long

    suspend fun insertLegacyKey(values: LegacyKeyValues): Long =
        _insertLegacyKeyKey(values.keyAlias, values.keyType.orEmpty(), values.keyStorage.orEmpty())

    suspend fun _updateLegacyKey(keyAlias: String, keyType: String, keyStorage: String)

    suspend fun updateLegacyKey(values: LegacyKeyValues) =
        _updateLegacyKey(values.keyAlias, values.keyType.orEmpty(), values.keyStorage.orEmpty())

    suspend fun getLegacyKeys(): List<LegacyKeyValues>

    suspend fun getLegacyKeysByAlias(keyAlias: String): List<LegacyKeyValues>

    suspend fun hasLegacyKey(keyAlias: String): Boolean

    suspend fun hasLegacyKey(): Boolean

    suspend fun deleteLegacyKey(keyAlias: String): Int

    // ******************** legacy factors ********************

    suspend fun _insertLegacyTotpFactor(
        factorId: String, credentialId: ByteArray?, domain: ByteArray, issuer: String?, keyAlias: String,
        secret: ByteArray, timeStep: Int?, encoding: ByteArray?, keyLength: Int?, orgDisplayName: String?,
        idType: LegacyIdType,
    ): Long

    /** Stores the TOTP factor, with its organization's settings where it has them. */
    suspend fun insertLegacyTotpFactor(values: LegacyTotpFactorValues, orgSettings: OrganizationValues?): Long {
        if (orgSettings != null) {
            insertOrUpdateOrOverwriteOrganization(orgSettings)
        }
        return _insertLegacyTotpFactor(
            values.factorId, values.credentialId, values.domain, values.issuer, values.keyAlias, values.secret,
            values.timeStep, values.encoding, values.keyLength, values.orgDisplayName, values.legacyIdType,
        )
    }

    suspend fun _insertLegacyPushFactor(
        factorId: String, credentialId: ByteArray?, domain: ByteArray, keyAlias: String, gcmId: ByteArray,
        totpFactorId: String?,
    ): Long

    suspend fun insertLegacyPushFactor(values: LegacyPushFactorValues): Long = _insertLegacyPushFactor(
        values.factorId, values.credentialId, values.domain, values.keyAlias, values.gcmId, values.totpFactorId,
    )

    suspend fun _updateLegacyPushFactor(
        factorId: String, credentialId: ByteArray?, domain: ByteArray, keyAlias: String, gcmId: ByteArray,
        totpFactorId: String?,
    )

    suspend fun updateLegacyPushFactor(values: LegacyPushFactorValues) = _updateLegacyPushFactor(
        values.factorId, values.credentialId, values.domain, values.keyAlias, values.gcmId, values.totpFactorId,
    )

    suspend fun getLegacyTotpFactor(factorId: String): LegacyTotpFactorValues?

    suspend fun getLegacyTotpFactors(): List<LegacyTotpFactorValues>

    fun getLegacyTotpFactorsFlow(): Flow<List<LegacyTotpFactorValues>>

    suspend fun getLegacyTotpFactorIdsAndKeyAliases(): List<FactorIdAndKeyAlias>

    suspend fun hasLegacyTotpFactor(factorId: String): Boolean?

    suspend fun hasLegacyTotpFactors(): Boolean?

    suspend fun getLegacyPushFactor(factorId: String): LegacyPushFactorValues?

    suspend fun getLegacyPushFactorByTotpFactorId(totpFactorId: String): LegacyPushFactorValues?

    suspend fun getLegacyPushFactors(): List<LegacyPushFactorValues>

    suspend fun getLegacyPushFactorIds(): List<String>

    suspend fun getLegacyPushFactorIdsAndKeyAliases(): List<FactorIdAndKeyAlias>

    suspend fun getLegacyPushFactorIdsAndTotpFactorIds(): List<FactorIdAndTotpFactorId>

    suspend fun hasLegacyPushFactor(factorId: String): Boolean

    suspend fun hasLegacyPushFactor(): Boolean

    suspend fun getKeyAliasesForTotpFactorId(totpFactorId: String): KeyAliasesForTotpFactorId

    suspend fun updateLegacyPushFactorDomain(factorId: String, domain: ByteArray): Int

    suspend fun updateLegacyPushFactorGcmId(factorId: String, gcmId: ByteArray)

    suspend fun updateLegacyTotpFactorDomain(factorId: String, domain: ByteArray): Int

    suspend fun updateLegacyTotpFactorIssuer(factorId: String, issuer: String): Int

    suspend fun updateLegacyTotpFactorOrgDisplayName(factorId: String, orgDisplayName: String): Int

    suspend fun updateLegacyTotpFactorType(factorId: String, legacyIdType: LegacyIdType): Int

    suspend fun updateLegacyTotpFactorTypeAndIssuer(factorId: String, legacyIdType: LegacyIdType, issuer: String?): Int

    suspend fun deleteLegacyTotpFactor(factorId: String): Int

    suspend fun deleteLegacyPushFactor(factorId: String): Int

    suspend fun _deleteLegacyPushFactorByTotpFactorId(totpFactorId: String): Int

    /** Deletes a TOTP factor and the push factor paired with it. */
    suspend fun _deleteFactors(legacyTotpFactorValues: LegacyTotpFactorValues, legacyPushFactorValues: LegacyPushFactorValues?) {
        if (legacyPushFactorValues != null) {
            deleteLegacyPushFactor(legacyPushFactorValues.factorId)
        } else {
            _deleteLegacyPushFactorByTotpFactorId(legacyTotpFactorValues.factorId)
        }
        deleteLegacyTotpFactor(legacyTotpFactorValues.factorId)
    }

    /** Reads and deletes the TOTP factor [totpFactorId] and the push factor paired with it. */
    suspend fun getAndDeleteFactorPairByTotpFactorId(totpFactorId: String): Pair<LegacyTotpFactorValues, LegacyPushFactorValues?> {
        val totpFactor = checkNotNull(getLegacyTotpFactor(totpFactorId))
        val pushFactor = getLegacyPushFactorByTotpFactorId(totpFactorId)
        _deleteFactors(totpFactor, pushFactor)
        return Pair(totpFactor, pushFactor)
    }

    /** Reads and deletes the push factor [pushFactorId] and the TOTP factor it is paired with. */
    suspend fun getAndDeleteFactorPairByPushFactorId(pushFactorId: String): Pair<LegacyTotpFactorValues, LegacyPushFactorValues?> {
        val pushFactor = getLegacyPushFactor(pushFactorId)
        val totpFactorId = checkNotNull(pushFactor?.totpFactorId)
        val totpFactor = checkNotNull(getLegacyTotpFactor(totpFactorId))
        _deleteFactors(totpFactor, pushFactor)
        return Pair(totpFactor, pushFactor)
    }
}
