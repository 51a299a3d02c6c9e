package com.okta.devices

import com.okta.devices.api.http.DeviceHttpClient
import com.okta.devices.api.time.DeviceClock
import com.okta.devices.data.repository.RepositoryManager
import com.okta.devices.device.DeviceTrust
import com.okta.devices.encrypt.KeyManager
import kotlinx.coroutines.CoroutineScope

/**
 * A context object holding the objects used inside the Authenticator library.
 *
 * @property httpClient An instance of [DeviceHttpClient] to use for HTTP calls inside the Authenticator library.
 * @property repository An instance of [RepositoryManager] to use for storage inside the Authenticator library.
 * @property timeProvider An instance of [DeviceClock] to use for time inside the Authenticator library.
 * @property scope A [CoroutineScope] for use within the Authenticator library.
 * @property deviceTrust An instance of [DeviceTrust] used inside the Authenticator library.
 * @property keyManager An instance of [KeyManager] used inside the Authenticator library.
 * @property applicationInstallationId An identifier of the application installation.
 *
 * @constructor Constructor for the [AuthenticatorContext].
 */
data class AuthenticatorContext constructor(
    val httpClient: DeviceHttpClient,
    val repository: RepositoryManager,
    val timeProvider: DeviceClock,
    val scope: CoroutineScope,
    val deviceTrust: DeviceTrust,
    val keyManager: KeyManager,
    val applicationInstallationId: String
)
