/*
 * Store for MethodInformation queried by method id (one nullable result), or by method type and
 * enrollment id (lists). It adds status updates and Flow observers for each key.
 */
package com.okta.devices.storage.api

import com.okta.devices.storage.model.MethodInformation
import kotlinx.coroutines.flow.Flow

interface MethodInformationStore : BaseStore<MethodInformation> {
    suspend fun getAll(): List<MethodInformation>

    suspend fun getByMethodId(id: String): MethodInformation?

    suspend fun getByMethodType(type: String): List<MethodInformation>

    suspend fun getByEnrollmentId(id: String): List<MethodInformation>

    suspend fun deleteAll()

    suspend fun updateStatus(id: String, newStatus: String)

    suspend fun updateStatus(statusMap: Map<String, String>)

    fun observeByMethodId(id: String): Flow<MethodInformation?>

    /**
     * The list observers emit a nullable list, so callers may need to handle both null and an
     * empty list.
     */
    fun observeByEnrollmentId(id: String): Flow<List<MethodInformation>?>

    fun observeByMethodType(type: String): Flow<List<MethodInformation>?>
}
