package com.okta.devices.request

import com.okta.devices.binding.AuthenticatorBindingManager
import com.okta.devices.binding.IPushBinding

/**
 * Get all available push tokens for client
 *
 */
internal class PushTokenRequest: AbstractRequest() {
    /**
     * Filter for all tokens for Push Bindings under [AuthenticatorBindingManager.bindingsMap]
     *
     */
    override suspend fun request(): DeviceResult.Success<List<String>> = DeviceResult.Success(
        AuthenticatorBindingManager.bindingsMap.entries
            .filter {
                it.value is IPushBinding
            }.map {
                (it.value as IPushBinding).getPushToken()
            }.filterNotNull()
    )
}
