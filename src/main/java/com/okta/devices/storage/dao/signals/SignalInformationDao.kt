package com.okta.devices.storage.dao.signals

import androidx.room.Dao
import androidx.room.Query
import com.okta.devices.storage.dao.BaseDao
import com.okta.devices.storage.entities.signals.SignalInformationEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface SignalInformationDao : BaseDao<SignalInformationEntity> {

    @Query("SELECT signalsHash FROM SignalInformationEntity WHERE orgId = :id")
    suspend fun getSignalsHashByOrgId(id: String): String?

    @Query("SELECT * FROM SignalInformationEntity WHERE orgId = :id")
    suspend fun getByOrgId(id: String): SignalInformationEntity?

    @Query("SELECT * FROM SignalInformationEntity WHERE orgId = :id")
    fun observeByOrgId(id: String): Flow<SignalInformationEntity?>

    @Query("SELECT * FROM SignalInformationEntity WHERE status = :status")
    suspend fun getByStatus(status: String): List<SignalInformationEntity>

    @Query("DELETE FROM SignalInformationEntity WHERE orgId = :id")
    suspend fun deleteById(id: String): Int

    @Query("SELECT * FROM SignalInformationEntity")
    suspend fun getAll(): List<SignalInformationEntity>

    @Query("DELETE FROM SignalInformationEntity")
    suspend fun deleteAll()
}
