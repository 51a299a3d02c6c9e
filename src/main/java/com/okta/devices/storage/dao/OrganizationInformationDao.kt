package com.okta.devices.storage.dao

import androidx.room.Dao
import androidx.room.Query
import com.okta.devices.storage.entities.OrganizationInformationEntity
import kotlinx.coroutines.flow.Flow
import org.json.JSONException

@Dao
interface OrganizationInformationDao : BaseDao<OrganizationInformationEntity> {

    @Query("SELECT * FROM OrganizationInformationEntity")
    @Throws(JSONException::class)
    fun getAll(): List<OrganizationInformationEntity>

    @Query("SELECT * FROM OrganizationInformationEntity WHERE orgId = :id")
    suspend fun getByOrgId(id: String): OrganizationInformationEntity?

    @Query("SELECT * FROM OrganizationInformationEntity WHERE orgId = :id")
    fun observeByOrgId(id: String): Flow<OrganizationInformationEntity?>

    @Query("SELECT * FROM OrganizationInformationEntity WHERE organizationUrl = :url")
    suspend fun getByOrgUrl(url: String): OrganizationInformationEntity?

    @Query("DELETE FROM OrganizationInformationEntity")
    suspend fun deleteAll()
}
