package com.okta.android.auth.activity.enrollmentbootstrap

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class EnrollmentBootstrapOtdt(
    val token: String,
    val orgUrl: String,
    val user: EnrollmentBootstrapUser,
    val issuer: String
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(token)
        dest.writeString(orgUrl)
        user.writeToParcel(dest, flags)
        dest.writeString(issuer)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EnrollmentBootstrapOtdt> = object : Parcelable.Creator<EnrollmentBootstrapOtdt> {
            override fun createFromParcel(source: Parcel): EnrollmentBootstrapOtdt = EnrollmentBootstrapOtdt(
                source.readString()!!,
                source.readString()!!,
                EnrollmentBootstrapUser.CREATOR.createFromParcel(source),
                source.readString()!!
            )

            override fun newArray(size: Int): Array<EnrollmentBootstrapOtdt?> = arrayOfNulls(size)
        }
    }
}
