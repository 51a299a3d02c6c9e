/*
 * Store for EnrollmentInformation keyed by enrollment id: a single nullable lookup, a full
 * listing, a bulk wipe and a Flow observing one record.
 */
package com.okta.devices.storage.api

import com.okta.devices.storage.model.EnrollmentInformation
import kotlinx.coroutines.flow.Flow

interface EnrollmentInformationStore : BaseStore<EnrollmentInformation> {
    suspend fun getAll(): List<EnrollmentInformation>

    suspend fun getByEnrollmentId(id: String): EnrollmentInformation?

    suspend fun deleteAll()

    fun observeByEnrollmentId(id: String): Flow<EnrollmentInformation?>
}
