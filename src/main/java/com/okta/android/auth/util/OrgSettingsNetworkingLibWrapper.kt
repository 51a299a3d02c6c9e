package com.okta.android.auth.util

/**
 * An interface that wraps the networking library.
 */
interface OrgSettingsNetworkingLibWrapper<T> {

    /**
     * Requests the org settings at [url] and passes the result or the error to [callback].
     */
    fun get(url: String, callback: (T?, Throwable?) -> Unit)
}
