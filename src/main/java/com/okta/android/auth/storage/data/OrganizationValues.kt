package com.okta.android.auth.storage.data

import android.os.Parcelable
import androidx.room.ColumnInfo
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class OrganizationValues(
        val orgId: String,
        val orgUrl: String,
        val vanityUrl: String,
        val pipeline: String,
        val analyticsCollectionEnabledFlag: Boolean,
        val bugReportingEnabledFlag: Boolean,
        @ColumnInfo(defaultValue = "0")
        val itpEnabledFlag: Boolean
) : Parcelable
