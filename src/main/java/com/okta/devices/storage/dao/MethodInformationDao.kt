package com.okta.devices.storage.dao

import androidx.room.Dao
import androidx.room.Transaction
import com.okta.devices.storage.entities.MethodInformationEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface MethodInformationDao : BaseDao<MethodInformationEntity> {
    suspend fun getAll(): List<MethodInformationEntity>

    suspend fun getByMethodId(id: String): MethodInformationEntity?

    suspend fun getByMethodType(type: String): List<MethodInformationEntity>

    suspend fun getByEnrollmentId(id: String): List<MethodInformationEntity>

    suspend fun deleteAll()

    suspend fun updateStatus(id: String, newStatus: String)

    @Transaction
    suspend fun updateStatus(statusMap: Map<String, String>) {
        statusMap.forEach { (id, newStatus) -> updateStatus(id, newStatus) }
    }

    fun observeByMethodId(id: String): Flow<MethodInformationEntity?>

    fun observeByEnrollmentId(id: String): Flow<List<MethodInformationEntity>>

    fun observeByMethodType(type: String): Flow<List<MethodInformationEntity>>
}
