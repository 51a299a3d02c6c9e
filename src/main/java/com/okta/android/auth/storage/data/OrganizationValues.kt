package com.okta.android.auth.storage.data

import android.os.Parcel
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
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        listOf(orgId, orgUrl, vanityUrl, pipeline).forEach(dest::writeString)
        listOf(analyticsCollectionEnabledFlag, bugReportingEnabledFlag, itpEnabledFlag).forEach { dest.writeInt(if (it) 1 else 0) }
    }

    companion object CREATOR : Parcelable.Creator<OrganizationValues> {
        override fun createFromParcel(source: Parcel): OrganizationValues = OrganizationValues(
            source.readString()!!, source.readString()!!, source.readString()!!, source.readString()!!,
            source.readInt() != 0, source.readInt() != 0, source.readInt() != 0,
        )

        override fun newArray(size: Int): Array<OrganizationValues?> = arrayOfNulls(size)
    }
}
