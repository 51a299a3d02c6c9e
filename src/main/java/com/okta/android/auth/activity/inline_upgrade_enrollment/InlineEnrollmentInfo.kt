package com.okta.android.auth.activity.inline_upgrade_enrollment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InlineEnrollmentInfo(
  val inputOrgUrl: String,
  val appInstanceName: String,
  val orgName: String,
  val userEmail: String? = null
) : Parcelable
