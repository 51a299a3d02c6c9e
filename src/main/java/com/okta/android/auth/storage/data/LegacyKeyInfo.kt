package com.okta.android.auth.storage.data

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Holder class that wraps LegacyKeyValues to add an auto-generated row ID and to create a
 * table in the database with unique key alias.
 */
@Entity(tableName = "legacy_key_info", indices = [Index(value = ["keyAlias"], unique = true)])
internal data class LegacyKeyInfo(
    @Embedded
    val legacyKeyValues: LegacyKeyValues,
    @PrimaryKey(autoGenerate = true)
    var legacyKeyRowId: Long = 0
)
