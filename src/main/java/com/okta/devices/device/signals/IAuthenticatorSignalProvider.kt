package com.okta.devices.device.signals

import com.okta.devices.device.signals.data.SignalsResult

interface IAuthenticatorSignalProvider {

    /**
     * The authenticator name which would appear as a key in the signals object.
     */
    var name: String

    /**
     * Returns a signal by its name, obtaining the correct value directly from the sensor/system.
     * Some signals may not be available due to user permission not having been granted,
     * unsupported OS/device etc.
     * @param key name of the signal to retrieve.
     * @return the signal value, or null if the signal could not be found.
     */
    @Throws(IllegalArgumentException::class, IllegalStateException::class, Throwable::class)
    fun signal(key: String): Any?

    /**
     * Used to batch up the fetching of multiple signals in one JSON object
     */
    @Throws(IllegalStateException::class, Throwable::class)
    fun signalsResult(): SignalsResult
}
