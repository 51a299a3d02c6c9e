package com.okta.android.analyticsframework.storage

import androidx.room.withTransaction

import com.okta.android.analyticsframework.storage.dao.PropertyDao
import com.okta.android.analyticsframework.storage.dao.ScenarioDao
import com.okta.android.analyticsframework.storage.entities.Property
import com.okta.android.analyticsframework.storage.entities.Scenario
import com.okta.android.analyticsframework.storage.entities.ScenarioWithProperties
import com.okta.android.analyticsframework.util.TimeUtil

import kotlin.time.Duration

internal class AnalyticsRepository(
    private val analyticsDatabase: AnalyticsDatabase,
) {
    private val scenarioDao = analyticsDatabase.scenarioDao()
    private val propertyDao = analyticsDatabase.propertyDao()

    suspend fun deleteAllScenarios() {
        scenarioDao.deleteAll()
    }

    suspend fun deleteScenarioById(scenarioId: String) {
        scenarioDao.deleteScenarioById(scenarioId)
    }

    suspend fun deleteScenarioByEventType(eventType: String) {
        scenarioDao.deleteByEventType(eventType)
    }

    suspend fun getExpiredScenarioWithProperties(expiredDuration: Duration): List<ScenarioWithProperties> {
        return scenarioDao.getExpiredScenarioWithProperties(TimeUtil.getExpiredStartTime(expiredDuration))
    }

    fun getOnGoingScenarioCount(): Int {
        return scenarioDao.getCount()
    }

    suspend fun getScenarioWithPropertiesByType(eventType: String): List<ScenarioWithProperties> {
        return scenarioDao.getScenarioWithPropertiesByType(eventType)
    }

    suspend fun getScenarioWithPropertiesById(scenarioId: String): List<ScenarioWithProperties> {
        return scenarioDao.getScenarioWithProperties(scenarioId)
    }

    suspend fun insertProperties(properties: List<Property>) {
        propertyDao.insertProperties(properties)
    }

    suspend fun insertScenario(scenario: Scenario) {
        scenarioDao.insertScenario(scenario)
    }

    suspend fun insertScenarioWithProperties(
        event: Scenario,
        properties: List<Property>,
    ) {
        analyticsDatabase.withTransaction {
            scenarioDao.insertScenario(event)
            propertyDao.insertProperties(properties)
        }
    }
}
