package com.okta.devices.request

import com.okta.devices.Authenticator
import com.okta.devices.api.http.DeviceHttpClient
import com.okta.devices.data.dto.policy.AuthenticatorPolicy
import com.okta.devices.model.AuthorizationToken
import com.okta.devices.request.data.DeferredResults
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * Fetches at once what an enrollment or update needs from the org at [orgUrl]: the authenticator policy (by the
 * SDK's authenticator key), the organization, its JWS signing keys, and the push bindings' tokens.
 * A failed request throws its exception.
 */
internal suspend fun fetchAll(
    authToken: AuthorizationToken,
    orgUrl: String,
    httpClient: DeviceHttpClient,
): DeferredResults = coroutineScope {
    val policy = async {
        AuthenticatorRequest(authToken, Authenticator.Device.apiKey, orgUrl, httpClient).request()
    }
    val org = async { OktaOrganizationRequest(orgUrl, httpClient).request() }
    val keys = async { KeyRequest(orgUrl, httpClient).request() }
    val pushTokens = async { PushTokenRequest().request() }
    DeferredResults(
        policy = (policy.await() as DeviceResult<*>).valueOrThrow() as AuthenticatorPolicy,
        org = org.await().valueOrThrow(),
        jwsKeys = keys.await().valueOrThrow(),
        pushToken = pushTokens.await().value,
    )
}

private fun <T> DeviceResult<T>.valueOrThrow(): T = when (this) {
    is DeviceResult.Success -> value
    is DeviceResult.Error -> throw error.exception ?: IllegalStateException(error.errorSummary ?: error.errorCode)
}
