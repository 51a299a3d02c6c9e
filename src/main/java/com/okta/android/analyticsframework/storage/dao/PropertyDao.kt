package com.okta.android.analyticsframework.storage.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

import com.okta.android.analyticsframework.storage.entities.Property

@Dao
interface PropertyDao {
    @Insert
    suspend fun insertProperties(properties: List<Property>)

    @Insert
    suspend fun insertProperty(property: Property)

    @Query("DELETE FROM properties WHERE scenarioId = :scenarioId")
    suspend fun deletePropertiesForScenario(scenarioId: String)

    @Query("SELECT * FROM properties WHERE scenarioId = :scenarioId")
    suspend fun getPropertiesForScenario(scenarioId: String): List<Property>
}
