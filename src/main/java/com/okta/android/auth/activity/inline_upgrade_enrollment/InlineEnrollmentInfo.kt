package com.okta.android.auth.activity.inline_upgrade_enrollment

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InlineEnrollmentInfo(
  val inputOrgUrl: String,
  val appInstanceName: String,
  val orgName: String,
  val userEmail: String? = null
) : Parcelable {

  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(inputOrgUrl)
    dest.writeString(appInstanceName)
    dest.writeString(orgName)
    dest.writeString(userEmail)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<InlineEnrollmentInfo> = object : Parcelable.Creator<InlineEnrollmentInfo> {
      override fun createFromParcel(source: Parcel): InlineEnrollmentInfo = InlineEnrollmentInfo(
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readString()
      )

      override fun newArray(size: Int): Array<InlineEnrollmentInfo?> = arrayOfNulls(size)
    }
  }
}
