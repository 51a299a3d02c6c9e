package com.okta.devices.storage.dao

import androidx.room.Dao
import androidx.room.Query
import com.okta.devices.storage.entities.DeviceInformationEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface DeviceInformationDao : BaseDao<DeviceInformationEntity> {

    @Query("SELECT * FROM DeviceInformationEntity")
    suspend fun getAll(): List<DeviceInformationEntity>?

    @Query("SELECT * FROM DeviceInformationEntity WHERE orgId = :id")
    suspend fun getByOrgId(id: String): DeviceInformationEntity?

    @Query("SELECT * FROM DeviceInformationEntity WHERE orgId = :id")
    fun observeByOrgId(id: String): Flow<DeviceInformationEntity?>

    @Query("DELETE FROM DeviceInformationEntity")
    suspend fun deleteAll()
}
