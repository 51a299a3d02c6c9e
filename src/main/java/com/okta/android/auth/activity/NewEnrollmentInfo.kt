package com.okta.android.auth.activity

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
) : Parcelable
