package com.okta.android.analyticsframework.storage.entities

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(tableName = "properties",
    foreignKeys = [ForeignKey(entity = Scenario::class,
        parentColumns = ["scenarioId"],
        childColumns = ["scenarioId"],
        onDelete = ForeignKey.CASCADE)],
    indices = [Index(value = ["scenarioId"])]
)
data class Property(@PrimaryKey(autoGenerate = true)
                    val id: Int,
                    val key: String,
                    val value: String,
                    val scenarioId: String)
