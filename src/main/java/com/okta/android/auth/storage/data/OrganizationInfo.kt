package com.okta.android.auth.storage.data

import android.os.Parcel
import android.os.Parcelable

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

import kotlinx.android.parcel.Parcelize

@Entity(tableName = "org_info",
    indices = [
        Index(value = ["orgId"], unique = true),
        Index(value = ["orgUrl"], unique = true),
        Index(value = ["defaultEnrollmentRowId"], unique = true)
    ],
    foreignKeys = [ForeignKey(
        entity = EnrollmentInfo::class,
        parentColumns = ["enrollmentRowId"],
        childColumns = ["defaultEnrollmentRowId"],
        onDelete = ForeignKey.RESTRICT
    )])
@Parcelize
data class OrganizationInfo(
    @Embedded
    val organizationValues: OrganizationValues,
    val defaultEnrollmentRowId: Int?
) : Parcelable {
    @PrimaryKey(autoGenerate = true)
    var organizationRowId: Long = 0

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(organizationValues, flags)
        dest.writeValue(defaultEnrollmentRowId)
        dest.writeLong(organizationRowId)
    }

    companion object CREATOR : Parcelable.Creator<OrganizationInfo> {
        override fun createFromParcel(source: Parcel): OrganizationInfo = OrganizationInfo(
            source.readParcelable(OrganizationValues::class.java.classLoader)!!,
            source.readValue(Int::class.java.classLoader) as Int?
        ).also { it.organizationRowId = source.readLong() }

        override fun newArray(size: Int): Array<OrganizationInfo?> = arrayOfNulls(size)
    }
}
