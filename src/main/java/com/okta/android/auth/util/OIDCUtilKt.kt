@file:JvmName("OIDCUtilKt")

package com.okta.android.auth.util

import com.okta.android.auth.activity.NewEnrollmentInfo
import com.okta.android.auth.analytics.EnrollmentEvent
import com.okta.oidc.OktaIdToken
import com.okta.oidc.Tokens

fun Tokens.toNewEnrollmentInfo(): NewEnrollmentInfo {
    val parsed = runCatching { OktaIdToken.parseIdToken(idToken.toString()) }.getOrNull()
    val claims = parsed?.claims
    return NewEnrollmentInfo(
        EnrollmentEvent.EnrollmentMethod.IN_APP_OIDC,
        accessToken ?: "",
        claims?.preferred_username ?: "",
        firstName = claims?.given_name,
        lastName = claims?.family_name
    )
}
