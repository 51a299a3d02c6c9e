package com.okta.devices.api.device

import com.okta.devices.api.model.AuthToken
import com.okta.devices.api.model.RegistrationToken
import com.okta.devices.api.model.signals.SignalConfiguration
import com.okta.devices.api.model.signals.SignalResult

interface DeviceEnrollment {

    val orgId: String

    /**
     * Id of the current enrolled device.
     */
    val deviceUuid: String

    /**
     * Update a device wide RegistrationToken.
     *
     * @param authToken user's access token.
     *
     * @param registrationToken the registration token to store for the device.
     *
     * @return Result<String>. String as RegistrationToken on success.
     */
    suspend fun updateRegistrationToken(authToken: AuthToken, registrationToken: RegistrationToken): Result<String>

    /**
     * Signal Collector for device assessment signals.
     *
     * For any signal changes you can report them to server using postSignals.
     */
    fun deviceSignals(): Result<String>

    /**
     * Retrieve the signalConfig against device.
     */
    suspend fun retrieveSignalConfiguration(authToken: AuthToken): Result<SignalConfiguration>

    /**
     * Use this method to report signal or any changes in the signals to server for collection or update.
     */
    suspend fun postSignals(authToken: AuthToken, signals: List<SignalResult>, signalConfiguration: SignalConfiguration? = null): Result<SignalConfiguration>
}
