package com.okta.android.auth.data

import android.text.TextUtils
import androidx.annotation.WorkerThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.okta.android.auth.networking.client.ResetFactorClient
import com.okta.android.auth.push.challenge.ChallengeInformation
import com.okta.android.auth.security.KeyPairManager
import com.okta.android.auth.storage.dao.AuthenticatorDao
import com.okta.android.auth.storage.data.EnrollmentValues
import com.okta.android.auth.util.AuthenticatorSdkUtil
import com.okta.android.auth.util.TAG
import com.okta.android.auth.util.UserVerificationUtil
import com.okta.android.auth.util.coroutines.IoDispatcher
import com.okta.android.auth.util.triggerFlow
import com.okta.devices.Authenticator.Device
import com.okta.devices.data.repository.AccountStatus
import com.okta.devices.data.repository.MethodType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import timber.log.Timber

/** Repository helper for dealing with enrollments */
class EnrollmentsRepository(
    private val authenticatorDao: AuthenticatorDao,
    private val legacyDataStorage: GcmDataStorage,
    private val authenticatorSdkUtil: AuthenticatorSdkUtil,
    private val keyPairManager: KeyPairManager,
    private val resetFactorClient: ResetFactorClient,
    @param:IoDispatcher val ioDispatcher: CoroutineDispatcher,
    private val userVerificationUtil: UserVerificationUtil
) {

    val combinedEnrollmentDisplayInfosFlow: Flow<List<EnrollmentDisplayInfo>>
    val combinedEnrollmentDisplayInfosLiveData: LiveData<List<EnrollmentDisplayInfo>>

    private val forceRefreshIdx: MutableSharedFlow<Unit> = triggerFlow(true)

    init {
        val legacyFactorsFlow = legacyDataStorage.legacyTotpFactorsFlow

        val idxFactorsFlow = authenticatorDao.enrollmentsFlow

        val idxEnrollmentDisplayInfosFlow = idxFactorsFlow.combine(forceRefreshIdx) { t1, _ -> t1 }
            .map { list ->
                list.map { EnrollmentDisplayInfo.fromEnrollmentValues(it, userVerificationUtil) }
            }

        val legacyEnrollmentDisplayInfosFlow = legacyFactorsFlow

        combinedEnrollmentDisplayInfosFlow =
            legacyEnrollmentDisplayInfosFlow.combine(idxEnrollmentDisplayInfosFlow) { e1, e2 ->
                e1 + e2
            }

        combinedEnrollmentDisplayInfosLiveData =
            combinedEnrollmentDisplayInfosFlow.asLiveData(ioDispatcher)
    }

    private fun isLegacyEnrollment(id: String): Boolean {
        return try {
            runBlocking {
                legacyDataStorage.getLegacyTotpFactorSync(id)
                true
            }
        } catch (ex: IllegalArgumentException) {
            false
        }
    }

    /** Method will delete using the provided parameters. */
    suspend fun deleteByEnrollmentId(
        enrollmentId: String,
        orgUrl: String,
        cullOrgSettings: Boolean = true
    ) {
        // Try to remove the enrollment from a legacy source
        try {
            legacyDataStorage.deleteFactorPair(enrollmentId)
        } catch (ex: IllegalArgumentException) {
            // Id didn't match a legacy enrollment
            val shouldCullOrgSettings = cullOrgSettings &&
                legacyDataStorage.getAllLegacyTotpEnrollments().firstOrNull { it.orgUrl == orgUrl } == null
            authenticatorDao.deleteEnrollmentByEnrollmentId(enrollmentId, shouldCullOrgSettings)
        }
    }

    /** Method will delete the enrollment's push method from the server using the v1 endpoint.*/
    suspend fun deleteIdxEnrollmentFromServerUsingV1Endpoint(
        enrollmentId: String,
        userId: String,
        issuer: String?
    ) {
        val authenticator = authenticatorSdkUtil.getAuthenticatorByEnrollmentId(enrollmentId)
        authenticator?.let {
            val authenticatorMethod = it.getAuthenticatorMethod(MethodType.PUSH)
            if (authenticatorMethod != null) {
                resetFactorClient.resetFactor(
                    authenticator.orgUrl,
                    issuer,
                    authenticatorMethod.proofOfPossessionKey?.keyId,
                    authenticatorMethod.methodId,
                    userId
                )
                Device.removeAuthenticator(authenticator, true)
            }
        }
    }

    /**
     * Fetches the domain for the enrollment represented by the provided userId or legacyFactorId
     *
     * @param userId the userId of the challenge to look up the domain by
     * @param legacyFactorId the legacy factorId of the challenge to look up the domain by
     * @return the domain, or null if one couldn't be found for the associated
     * userId/legacyFactorId
     */
    fun fetchDomainForEnrollment(userId: String?, legacyFactorId: String?): String? {
        // Try to fetch from IDX first
        if (!TextUtils.isEmpty(userId) || !TextUtils.isEmpty(legacyFactorId)) {
            val orgUrl = runBlocking {
                userId?.let { getEnrollmentInfoByUserId(it)?.parentOrgUrl }
            }
            if (!TextUtils.isEmpty(orgUrl)) {
                return orgUrl
            }

            // Must be a legacy factor
            try {
                return legacyDataStorage.getDomain(legacyFactorId!!)
            } catch (e: Exception) {
                Timber.tag(TAG).w(e, "")
            }
            return orgUrl
        } else {
            Timber.tag(TAG).d("")
        }
        return null
    }

    suspend fun fetchIssuerByEnrollmentId(enrollmentId: String): String? {
        return getEnrollmentInfoByEnrollmentId(enrollmentId)?.issuer
    }

    /**
     * Fetches the TOTP secret for a given enrollment ID.
     *
     * @param id the enrollment ID to fetch the TOTP secret by
     * @return the value representing the TOTP secret
     */
    fun fetchTotpSecretForEnrollment(id: String): String? {
        // Try to fetch the secret from IDX first
        try {
            return runBlocking {
                val enrollmentDataValues = authenticatorDao.getLegacyTotpFactor(id)
                if (enrollmentDataValues != null) {
                    val secret = keyPairManager.decryptAsString(
                        enrollmentDataValues.secret, enrollmentDataValues.keyAlias
                    )
                    if (secret != null) {
                        return@runBlocking secret
                    }
                }
                authenticatorSdkUtil.getAuthenticatorByEnrollmentId(id)
                    ?.sharedSecret?.first
            }
        } catch (e: Exception) {
            Timber.tag(TAG).w("")
        }
        return null
    }

    /**
     * Generates a list of [EnrollmentDisplayInfo] objects for all legacy and IDX enrollments
     *
     * @return a list of [EnrollmentDisplayInfo] objects to be displayed
     */
    fun getAllEnrollmentsDisplayInfo(): List<EnrollmentDisplayInfo> {
        val legacyEnrollments = legacyDataStorage.getAllLegacyTotpEnrollments()
        val idxEnrollments = runBlocking {
            getAllIdxEnrollments().map {
                EnrollmentDisplayInfo.fromEnrollmentValues(it, userVerificationUtil)
            }
        }
        return legacyEnrollments + idxEnrollments
    }

    /**
     * Fetches all stored IDX enrollment values.
     *
     * @return a list of stored [EnrollmentValues] objects
     */
    suspend fun getAllIdxEnrollments(): List<EnrollmentValues> {
        return authenticatorDao.getEnrollments()
    }

    /** Fetches all enrollments whose id type reports them as known enrollments.*/
    fun getAllKnownOktaEnrollments(): List<EnrollmentDisplayInfo> {
        return getAllEnrollmentsDisplayInfo().filter { it.idType.isOktaEnrollment() }
    }

    /**
     * Fetches an enrollment display info by enrollment id
     *
     * @param enrollmentId the enrollment id to fetch enrollment info by
     * @return a [Flow] of enrollment display info
     */
    fun getEnrollmentDisplayInfoByEnrollmentId(enrollmentId: String): Flow<EnrollmentDisplayInfo?> {

        return combinedEnrollmentDisplayInfosFlow.map {

            it.find { enrollmentDisplayInfo ->

                enrollmentDisplayInfo.id == enrollmentId
            }
        }
    }

    /**
     * Fetches an enrollment info object by enrollment id.
     *
     * @param enrollmentId the enrollment id to fetch the enrollment info object by
     */
    suspend fun getEnrollmentInfoByEnrollmentId(enrollmentId: String): EnrollmentValues? {
        return authenticatorDao.getEnrollmentByEnrollmentId(enrollmentId)
    }

    suspend fun getEnrollmentInfoByUserId(userId: String): EnrollmentValues? {
        return authenticatorDao.getEnrollmentByUserId(userId)
    }

    /** Returns a list of all enrollments that have the given method type enrolled.*/
    fun getEnrollmentsWithMethodEnrolled(methodType: MethodType): List<EnrollmentValues> {
        return runBlocking {
            getAllIdxEnrollments().filter {
                authenticatorSdkUtil.isMethodEnrolled(it.enrollmentId, methodType)
            }
        }
    }

    /**
     * Method will return status of enrollment for the requested factor nullable.
     *
     * @param id enrollment id for which status is requested
     * @return AccountStatus last known status of the enrollment. NULL if the status
     * could not be determined.
     */
    suspend fun getLastKnownStatusForAccount(id: String): AccountStatus? {
        val status = authenticatorSdkUtil.getLastKnownStatusForAccount(id)
        if (status != null) {
            return status
        }

        if (isLegacyEnrollment(id)) {
            // Consider legacy enrollment to always be active
            return AccountStatus.ACTIVE
        }

        Timber.tag(TAG).w("")
        return null
    }

    /**
     * Get the method enrollment id for a given enrollment id and method type.
     *
     * @param enrollmentId the enrollment id.
     * @param methodType the type of method to lookup.
     * @return a String representing the method's id or null if lookup fails.
     */
    suspend fun getMethodEnrollmentId(enrollmentId: String, methodType: MethodType): String? {
        val authenticator = authenticatorSdkUtil.getAuthenticatorByEnrollmentId(enrollmentId)
        val authenticatorMethod = authenticator?.getAuthenticatorMethod(methodType)
        return authenticatorMethod?.methodId
    }

    /** Synchronous version of [EnrollmentsRepository.getMethodEnrollmentId].*/
    @WorkerThread
    @Throws(InterruptedException::class)
    fun getMethodEnrollmentIdSync(enrollmentId: String, methodType: MethodType): String? {
        return runBlocking { getMethodEnrollmentId(enrollmentId, methodType) }
    }

    /** Fetches the org id for the given enrollment id. */
    suspend fun getOrgIdForEnrollment(enrollmentId: String): String? {
        return authenticatorDao.getOrgIdForEnrollment(enrollmentId)
    }

    suspend fun hasEnrollmentForChallengedUser(info: ChallengeInformation): Boolean {
        val factorId = info.factorId
        return if (factorId != null && isLegacyEnrollment(factorId)) {
            true
        } else {
            val userId = info.userId
            if (userId != null && hasOieEnrollmentForUser(userId)) {
                true
            } else {
                false
            }
        }
    }

    /**
     * Checks whether the user already has an IDX enrollment on the same org.
     *
     * @param usernameOrId either username or id of user enrolling
     * @param domain domain of organization the user is signing in on
     */
    fun hasExistingOieEnrollmentOnSameOrg(usernameOrId: String, domain: String): Boolean {
        return runBlocking {
            getAllIdxEnrollments().any {
                (it.username == usernameOrId || it.userId == usernameOrId) &&
                        it.parentOrgUrl == domain
            }
        }
    }

    /**
     * Checks to see if user already enrolled on a matching set of domain and credential id.
     *
     * @param user credential id of user enrolling
     * @param domain organization org url
     */
    fun hasExistingV1Enrollment(user: String, domain: String): Boolean {
        return legacyDataStorage.hasLegacyTotpFactorWithMatchingDomainAndCredentialId(
            domain, user
        )
    }

    suspend fun hasIdxEnrollments(): Boolean {
        return authenticatorDao.getEnrollmentCount() > 0
    }

    suspend fun hasOieEnrollmentForUser(userId: String): Boolean {
        return getEnrollmentInfoByUserId(userId) != null
    }

    /**
     * Notifies the app that the general enrollment information has changed and the app should be
     * refreshed.
     */
    fun notifyIdxAuthenticatorDataUpdated() {
        forceRefreshIdx.tryEmit(Unit)
    }

    /**
     * Synchronous version of
     * [EnrollmentsRepository.notifyIdxAuthenticatorDataUpdated].
     */
    @WorkerThread
    fun notifyIdxAuthenticatorDataUpdatedSync() {
        runBlocking { notifyIdxAuthenticatorDataUpdated() }
    }

    suspend fun updateOrganizationName(enrollmentId: String, newDisplayName: String) {
        if (isLegacyEnrollment(enrollmentId)) {
            authenticatorDao.updateLegacyTotpFactorOrgDisplayName(enrollmentId, newDisplayName)
        } else {
            authenticatorDao.updateEnrollmentOrgDisplayNameByEnrollmentId(enrollmentId, newDisplayName)
        }
    }

}
