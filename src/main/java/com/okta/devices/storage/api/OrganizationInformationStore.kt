/*
 * Store for OrganizationInformation, reached by org id or org URL, each lookup returning at most
 * one record.
 */
package com.okta.devices.storage.api

import com.okta.devices.storage.model.OrganizationInformation
import kotlinx.coroutines.flow.Flow
import org.json.JSONException

interface OrganizationInformationStore : BaseStore<OrganizationInformation> {
    /**
     * Only getAll declares JSONException, so Java callers must catch it when listing
     * organizations.
     */
    @Throws(JSONException::class)
    suspend fun getAll(): List<OrganizationInformation>

    suspend fun getByOrgId(id: String): OrganizationInformation?

    suspend fun getByOrgUrl(url: String): OrganizationInformation?

    suspend fun deleteAll()

    fun observeByOrgId(id: String): Flow<OrganizationInformation?>
}
