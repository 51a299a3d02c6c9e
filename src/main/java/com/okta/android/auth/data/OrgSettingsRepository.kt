package com.okta.android.auth.data

import com.okta.android.auth.storage.dao.AuthenticatorDao
import com.okta.android.auth.storage.data.OrganizationValues
import com.okta.android.auth.storage.data.toOrgValues
import com.okta.android.auth.util.FetchOrgSettingsUtil
import kotlinx.coroutines.runBlocking

/** Org settings: the stored organizations, refreshed from each org's server. */
class OrgSettingsRepository(
    private val authenticatorDao: AuthenticatorDao,
    private val fetchOrgSettingsUtil: FetchOrgSettingsUtil
) {

    enum class OrgPipeline(val value: String) {
        V1("v1"),
        IDX("idx")
    }

    fun getOrgInfoById(orgId: String): OrganizationValues? = runBlocking {
        authenticatorDao.getOrganizationByOrgId(orgId)
    }

    /** The stored settings of the org at [orgUrl]; when none are stored and [fetchIfMissing], they are fetched and stored. */
    fun getOrgSettingsByUrl(orgUrl: String, fetchIfMissing: Boolean): OrganizationValues? {
        val stored = runBlocking { authenticatorDao.getOrganizationByOrgUrl(orgUrl) }
        if (stored != null || !fetchIfMissing) return stored
        return fetchAndStore(orgUrl)
    }

    /** Fetches and stores the settings of each org; true when all were fetched. */
    fun fetchAllOrgSettingsFromServer(orgUrls: List<String>): Boolean =
        orgUrls.map { fetchAndStore(it) != null }.all { it }

    /** Whether analytics collection is allowed: no stored org has turned it off. */
    fun checkIfAnalyticsCollectionIsEnabledSync(): Boolean =
        runBlocking { authenticatorDao.getOrganizations() }.all { it.analyticsCollectionEnabledFlag }

    /** Whether bug reporting is allowed: no stored org has turned it off. */
    fun checkIfBugReportingIsEnabledSync(): Boolean =
        runBlocking { authenticatorDao.getOrganizations() }.all { it.bugReportingEnabledFlag }

    private fun fetchAndStore(orgUrl: String): OrganizationValues? {
        val values = fetchOrgSettingsUtil.getOrgSettingsSync(orgUrl)?.toOrgValues() ?: return null
        runBlocking { authenticatorDao.insertOrUpdateOrOverwriteOrganization(values) }
        return values
    }
}
