package com.okta.devices.storage.dao

import androidx.room.Dao
import androidx.room.Query
import com.okta.devices.storage.entities.EnrollmentInformationEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface EnrollmentInformationDao : BaseDao<EnrollmentInformationEntity> {

    @Query("SELECT * FROM EnrollmentInformationEntity")
    suspend fun getAll(): List<EnrollmentInformationEntity>?

    @Query("SELECT * FROM EnrollmentInformationEntity WHERE enrollmentId = :id")
    suspend fun getByEnrollmentId(id: String): EnrollmentInformationEntity?

    @Query("SELECT * FROM EnrollmentInformationEntity WHERE enrollmentId = :id")
    fun observeByEnrollmentId(id: String): Flow<EnrollmentInformationEntity?>

    @Query("DELETE FROM EnrollmentInformationEntity")
    suspend fun deleteAll()

}
