package com.okta.android.auth.util

import com.okta.android.auth.activity.NewEnrollmentInfo
import com.okta.android.auth.analytics.EnrollmentEvent
import com.okta.oidc.OktaIdToken
import com.okta.oidc.Tokens

fun Tokens.toNewEnrollmentInfo(): NewEnrollmentInfo {
    val claims = kotlin.runCatching {
        OktaIdToken.parseIdToken(idToken.toString())
    }.getOrNull()?.claims
    return NewEnrollmentInfo(
        enrollmentMethod = EnrollmentEvent.EnrollmentMethod.IN_APP_OIDC,
        accessToken = accessToken ?: "",
        userName = claims?.preferred_username ?: "",
        firstname = claims?.given_name,
        lastname = claims?.family_name
    )
}
