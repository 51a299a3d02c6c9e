/*
 * Store for SignalInformation queried by organization id or by status, adding deletion by id to
 * the inherited BaseStore operations.
 */
package com.okta.devices.storage.api.signals

import com.okta.devices.storage.api.BaseStore
import com.okta.devices.storage.model.signals.SignalInformation
import kotlinx.coroutines.flow.Flow

interface SignalInformationStore : BaseStore<SignalInformation> {
    suspend fun getAll(): List<SignalInformation>

    suspend fun getByOrgId(id: String): SignalInformation?

    suspend fun getByStatus(status: String): List<SignalInformation>

    suspend fun deleteAll()

    suspend fun deleteById(id: String): Int?

    suspend fun getSignalsHashByOrgId(id: String): String

    fun observeByOrgId(id: String): Flow<SignalInformation?>
}
