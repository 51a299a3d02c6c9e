package com.okta.android.analyticsframework.storage.entities

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(tableName = "scenario",
    indices = [Index(value = arrayOf("scenarioId"), unique = true)
    ])
data class Scenario(@PrimaryKey
                    val scenarioId: String,
                    val eventType: String,
                    val eventName: String,
                    val startTime: Long)
