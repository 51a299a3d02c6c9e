package com.okta.android.auth.util

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

suspend fun <T> OrgSettingsNetworkingLibWrapper<T>.getOrgSettings(url: String): T {
    return suspendCoroutine { cont ->
        get(url) { orgSettings, throwable ->
            if (throwable != null) {
                cont.resumeWithException(throwable)
                return@get
            }
            cont.resume(orgSettings)
        }
    }
}
