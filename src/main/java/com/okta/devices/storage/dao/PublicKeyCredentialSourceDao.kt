package com.okta.devices.storage.dao

import androidx.room.Dao
import androidx.room.Query
import com.okta.devices.storage.entities.PublicKeyCredentialSourceEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface PublicKeyCredentialSourceDao : BaseDao<PublicKeyCredentialSourceEntity> {

    @Query("SELECT * FROM PublicKeyCredentialSourceEntity")
    suspend fun getAll(): List<PublicKeyCredentialSourceEntity>?

    @Query("SELECT * FROM PublicKeyCredentialSourceEntity WHERE keyAlias = :keyAlias")
    suspend fun getByKeyAlias(keyAlias: String): PublicKeyCredentialSourceEntity?

    @Query("SELECT * FROM PublicKeyCredentialSourceEntity WHERE keyAlias = :keyAlias")
    fun observeByKeyAlias(keyAlias: String): Flow<PublicKeyCredentialSourceEntity?>

    @Query("DELETE FROM PublicKeyCredentialSourceEntity")
    suspend fun deleteAll()
}
