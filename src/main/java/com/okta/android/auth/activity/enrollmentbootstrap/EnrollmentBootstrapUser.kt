package com.okta.android.auth.activity.enrollmentbootstrap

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
) : Parcelable
