package com.okta.devices.binding

import com.okta.devices.api.log.DeviceLog
import com.okta.devices.api.time.DeviceClock

/**
 * Allow the binding to be configured and passed an instance of the IBindingManager to setup each authenticator binding type.
 */
interface IAuthenticatorBinding {

    /**
     * A unique identifier that distinguishes this authenticator binding from others of the same type.
     */
    fun bindingId(): String

    /**
     * Configure the given authenticator by accepting it's binding manager and returns a success status.
     */
    fun configure(bindingManager: IBindingManager, log: DeviceLog, timeProvider: DeviceClock): Boolean

    /**
     * Sets the time provider for the binding.
     */
    fun setTimeProvider(timeProvider: DeviceClock)

    /**
     * Returns the [ServiceStatus] of the foreground service
     */
    fun getForegroundServiceStatus(): ServiceStatus

    /**
     * Tears down this authenticator binding.
     */
    fun tearDown()
}
