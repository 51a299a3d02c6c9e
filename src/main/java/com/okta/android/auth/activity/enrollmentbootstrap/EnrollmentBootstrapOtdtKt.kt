@file:JvmName("EnrollmentBootstrapOtdtKt")

package com.okta.android.auth.activity.enrollmentbootstrap

import com.okta.android.auth.activity.NewEnrollmentInfo
import com.okta.android.auth.analytics.EnrollmentEvent
import com.okta.android.auth.core.URIResult
import com.okta.android.auth.util.UrlUtil

fun EnrollmentBootstrapOtdt.toNewEnrollmentInfo(): NewEnrollmentInfo {
    return NewEnrollmentInfo(
        EnrollmentEvent.EnrollmentMethod.IN_APP_OV_TO_OV,
        token,
        user.username,
        user.id,
        user.givenName,
        user.familyName
    )
}

fun EnrollmentBootstrapOtdt.toURIResult(): URIResult {
    return URIResult(
        user.username,
        null,
        UrlUtil.ensureUrlProtocol(orgUrl),
        token,
        null,
        issuer,
        URIResult.URIType.BOOTSTRAP,
        false,
        true
    )
}
