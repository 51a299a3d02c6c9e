package com.okta.android.analyticsframework.storage.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction

import com.okta.android.analyticsframework.storage.entities.Scenario
import com.okta.android.analyticsframework.storage.entities.ScenarioWithProperties

@Dao
interface ScenarioDao {
    @Insert
    suspend fun insertScenario(scenario: Scenario)

    @Delete
    suspend fun deleteScenario(scenario: Scenario)

    @Query("SELECT * FROM scenario WHERE eventType = :eventType")
    suspend fun getScenarioByEventType(eventType: String): List<Scenario>

    @Query("SELECT * FROM scenario")
    suspend fun getAllScenarios(): List<Scenario>

    @Query("DELETE FROM scenario WHERE eventType = :eventType")
    suspend fun deleteByEventType(eventType: String)

    @Query("DELETE FROM scenario")
    suspend fun deleteAll()

    @Transaction
    @Query("SELECT * FROM scenario INNER JOIN properties ON scenario.scenarioId = properties.scenarioId WHERE scenario.scenarioId = :scenarioId")
    suspend fun getScenarioWithProperties(scenarioId: String): List<ScenarioWithProperties>

    @Query("DELETE FROM scenario WHERE scenarioId = :scenarioId")
    suspend fun deleteScenarioById(scenarioId: String)

    @Transaction
    @Query("SELECT * FROM scenario INNER JOIN properties ON scenario.scenarioId = properties.scenarioId WHERE scenario.eventType = :eventType")
    suspend fun getScenarioWithPropertiesByType(eventType: String): List<ScenarioWithProperties>

    @Query("SELECT COUNT(*) FROM scenario")
    fun getCount(): Int

    @Transaction
    @Query("SELECT * FROM scenario WHERE scenario.startTime < :expiredTime")
    suspend fun getExpiredScenarioWithProperties(expiredTime: Long): List<ScenarioWithProperties>
}
