package com.okta.android.auth.activity.enrollmentbootstrap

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
) : Parcelable
