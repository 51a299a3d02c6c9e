package com.okta.android.auth.activity.enrollmentbootstrap

import android.os.Parcel
import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class EnrollmentBootstrapUser(
    val id: String,
    val username: String,
    val givenName: String? = null,
    val familyName: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(username)
        dest.writeString(givenName)
        dest.writeString(familyName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EnrollmentBootstrapUser> = object : Parcelable.Creator<EnrollmentBootstrapUser> {
            override fun createFromParcel(source: Parcel): EnrollmentBootstrapUser = EnrollmentBootstrapUser(
                source.readString()!!,
                source.readString()!!,
                source.readString(),
                source.readString()
            )

            override fun newArray(size: Int): Array<EnrollmentBootstrapUser?> = arrayOfNulls(size)
        }
    }
}
