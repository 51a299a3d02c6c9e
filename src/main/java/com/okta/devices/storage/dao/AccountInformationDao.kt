package com.okta.devices.storage.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RewriteQueriesToDropUnusedColumns
import androidx.room.Transaction
import androidx.room.Update
import com.okta.devices.storage.entities.AccountInformationEntity
import com.okta.devices.storage.entities.DeviceInformationEntity
import com.okta.devices.storage.entities.EnrollmentInformationEntity
import com.okta.devices.storage.entities.MethodInformationEntity
import com.okta.devices.storage.entities.OrganizationInformationEntity

@Dao
interface AccountInformationDao {

    @Query("SELECT * FROM EnrollmentInformationEntity")
    @Transaction
    suspend fun getAll(): List<AccountInformationEntity>

    @Query("SELECT * FROM EnrollmentInformationEntity WHERE userId = :id")
    @Transaction
    suspend fun getByUserId(id: String): List<AccountInformationEntity>

    @Query("SELECT * FROM EnrollmentInformationEntity WHERE orgId = :id")
    @Transaction
    suspend fun getByOrgId(id: String): List<AccountInformationEntity>

    @Query("SELECT * FROM EnrollmentInformationEntity INNER JOIN OrganizationInformationEntity ON OrganizationInformationEntity.orgId = EnrollmentInformationEntity.orgId WHERE OrganizationInformationEntity.organizationUrl =:url")
    @RewriteQueriesToDropUnusedColumns
    @Transaction
    suspend fun getByOrgUrl(url: String): List<AccountInformationEntity>

    @Query("SELECT * FROM EnrollmentInformationEntity WHERE authenticatorKey = :key")
    @Transaction
    suspend fun getByAuthenticatorKey(key: String): List<AccountInformationEntity>

    @Query("SELECT * FROM EnrollmentInformationEntity WHERE enrollmentId = :id")
    @Transaction
    suspend fun getByEnrollmentId(id: String): AccountInformationEntity

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(deviceInformation: DeviceInformationEntity)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(enrollmentInformation: EnrollmentInformationEntity): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(organizationInformation: OrganizationInformationEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(methodsInformation: Array<MethodInformationEntity>)

    @Transaction
    suspend fun save(accountInformation: AccountInformationEntity) {
        insert(accountInformation.deviceInformation)
        insert(accountInformation.organizationInformation)
        val enrollmentInserted = insert(accountInformation.enrollmentInformation)
        if (enrollmentInserted == -1L) {
            update(accountInformation.enrollmentInformation)
        }
        insert(accountInformation.methodInformation.toTypedArray())
    }

    @Update
    suspend fun update(enrollmentInformation: EnrollmentInformationEntity)
}
