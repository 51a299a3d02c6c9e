package com.okta.android.analyticsframework.storage.entities

import androidx.room.Embedded
import androidx.room.Relation

data class ScenarioWithProperties(
    @Embedded val scenario: Scenario,
    @Relation(
        parentColumn = "scenarioId",
        entityColumn = "scenarioId",
        entity= Property::class,
    )
    val properties: List<Property>
)
