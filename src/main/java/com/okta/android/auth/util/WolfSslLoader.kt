package com.okta.android.auth.util

import com.okta.android.auth.util.coroutines.DefaultDispatcher
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

/** Loads the wolfSSL native libraries in the background, once, for the TLS provider. */
class WolfSslLoader(
    private val scope: CoroutineScope,
    @param:DefaultDispatcher private val dispatcher: CoroutineDispatcher
) {

    private var loading: Deferred<Result<Unit>>? = null

    @Synchronized
    fun startLoadingWolfSsl(): Deferred<Result<Unit>> =
        loading ?: scope.async(dispatcher) {
            runCatching {
                System.loadLibrary("wolfssl")
                System.loadLibrary("wolfssljni")
            }
        }.also { loading = it }

    /** Waits for the load started by [startLoadingWolfSsl] (starting it if needed). */
    suspend fun waitForWolfSsl(): Result<Unit> = startLoadingWolfSsl().await()
}
