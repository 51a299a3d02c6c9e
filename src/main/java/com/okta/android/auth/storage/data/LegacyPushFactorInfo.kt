package com.okta.android.auth.storage.data

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = "legacy_push_factor_info",
    indices = [Index(value = ["factorId"], unique = true)]
)
data class LegacyPushFactorInfo(
    @Embedded
    val legacyPushFactorValues: LegacyPushFactorValues,
    @PrimaryKey(autoGenerate = true)
    var legacyPushFactorRowId: Long = 0L
)
