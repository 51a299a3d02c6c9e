package com.okta.android.auth.util

import com.okta.android.auth.activity.NewEnrollmentInfo
import com.okta.android.auth.analytics.EnrollmentEvent
import com.okta.oidc.OktaIdToken
import com.okta.oidc.Tokens
import javax.inject.Inject

fun Tokens.toNewEnrollmentInfo(): NewEnrollmentInfo {
    val claims = kotlin.runCatching {
        OktaIdToken.parseIdToken(idToken.toString())
    }.getOrNull()?.claims
    return NewEnrollmentInfo(
        enrollmentMethod = EnrollmentEvent.EnrollmentMethod.IN_APP_OIDC,
        accessToken = accessToken ?: "",
        username = claims?.preferred_username ?: "",
        givenName = claims?.given_name,
        familyName = claims?.family_name
    )
}

/** The in-app org sign-in's helper: holds the HTTP client that the sign-in's requests go through. */
class OIDCUtil @Inject constructor(val oidcOkHttpClient: OidcOkHttpClient)
