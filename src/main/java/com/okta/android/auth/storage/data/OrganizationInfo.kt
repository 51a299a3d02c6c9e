package com.okta.android.auth.storage.data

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
}
