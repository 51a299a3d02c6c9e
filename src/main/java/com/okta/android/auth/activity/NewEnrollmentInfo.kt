package com.okta.android.auth.activity

import android.os.Parcel
import android.os.Parcelable
import com.okta.android.auth.analytics.EnrollmentEvent
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * User information and enrollment method used for a new enrollment.
 *
 * @property enrollmentMethod the method used to perform enrollment.
 * @property accessToken access token of the enrolling user.
 * @property username username of the enrolling user.
 * @property userId identifier of the enrolling user.
 * @property givenName the user's given name.
 * @property familyName the user's family name.
 */
@Serializable
@Parcelize
data class NewEnrollmentInfo(
  val enrollmentMethod: EnrollmentEvent.EnrollmentMethod,
  val accessToken: String,
  val username: String = "",
  val userId: String? = null,
  val givenName: String? = null,
  val familyName: String? = null,
) : Parcelable {

  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(enrollmentMethod.name)
    dest.writeString(accessToken)
    dest.writeString(username)
    dest.writeString(userId)
    dest.writeString(givenName)
    dest.writeString(familyName)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<NewEnrollmentInfo> = object : Parcelable.Creator<NewEnrollmentInfo> {
      override fun createFromParcel(source: Parcel): NewEnrollmentInfo = NewEnrollmentInfo(
        EnrollmentEvent.EnrollmentMethod.valueOf(source.readString()!!),
        source.readString()!!,
        source.readString()!!,
        source.readString(),
        source.readString(),
        source.readString()
      )

      override fun newArray(size: Int): Array<NewEnrollmentInfo?> = arrayOfNulls(size)
    }
  }
}
