package com.okta.android.auth.storage.data

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = "legacy_totp_factor_info",
    indices = [Index(value = ["factorId"], unique = true)]
)
data class LegacyTotpFactorInfo(

    @Embedded
    val legacyTotpFactorValues: LegacyTotpFactorValues,

    @PrimaryKey(autoGenerate = true)
    var legacyTotpFactorRowId: Long = 0L
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LegacyTotpFactorInfo) return false

        if (legacyTotpFactorValues != other.legacyTotpFactorValues) return false
        if (legacyTotpFactorRowId != other.legacyTotpFactorRowId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = legacyTotpFactorValues.hashCode()
        result = 31 * result + legacyTotpFactorRowId.hashCode()
        return result
    }
}
