package com.okta.android.auth.storage.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.okta.android.auth.storage.data.FipsKeyInfo

/** Provides access to fips key info */
@Dao
interface FipsKeyInfoDao {

    /**
     * Get information about fips keys
     * @return List of all [FipsKeyInfo]
     */
    @Query("SELECT * FROM fips_key_info")
    suspend fun getAllFipsKeyInfo(): List<FipsKeyInfo>

    /**
     * Queries information about fips keys
     * @param alias
     * @return a list of [FipsKeyInfo] matching the query
     */
    @Query("SELECT * FROM fips_key_info WHERE alias = :alias")
    suspend fun getFipsKeyInfoByAlias(alias: String): List<FipsKeyInfo>

    /**
     * Deletes the fips key info with the given alias
     * @param alias
     */
    @Query("DELETE FROM fips_key_info WHERE alias = :alias")
    suspend fun deleteByAlias(alias: String)

    /**
     * Inserts a fips key, replacing an existing one on conflict
     * @param fipsKeyInfo
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(fipsKeyInfo: FipsKeyInfo)
}
