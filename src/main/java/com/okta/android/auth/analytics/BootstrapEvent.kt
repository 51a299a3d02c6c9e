package com.okta.android.auth.analytics

/**
 * Analytics of the device-to-device bootstrap (adding an account from another device over
 * Bluetooth): which side failed, at which step, and why.
 */
object BootstrapEvent {

    enum class BootstrapParty {
        TRUSTED,
        UNTRUSTED
    }

    enum class BootstrapError {
        SCAN_ERROR,
        ADVERTISE_ERROR,
        KEY_ESTABLISHMENT_ERROR,
        VERIFY_BONDING_ERROR,
        BOOTSTRAP_INFO_SEND_ERROR,
        ABANDON_DURING_CONN_INIT,
        TIMEOUT,
        PIN_CONF_FAIL,
        MULTI_DEVICE_CONNECT
    }

    private enum class Property {
        FAILED_STEP,
        ERROR_DESCRIPTION,
        ERROR_EXCEPTION
    }

    @JvmStatic
    @JvmOverloads
    fun bootstrapFailureEvent(
        party: BootstrapParty,
        failedStep: String,
        error: BootstrapError,
        errorDescription: String?,
        errorException: Throwable? = null
    ) {
        val properties = mutableMapOf<String, String>(
            BootstrapParty::class.java.simpleName to party.name,
            Property.FAILED_STEP.name to failedStep,
            BootstrapError::class.java.simpleName to error.name
        )
        errorDescription?.let { properties[Property.ERROR_DESCRIPTION.name] = it }
        errorException?.let { properties[Property.ERROR_EXCEPTION.name] = it.toString() }
        OktaAnalytics.trackEvent(BootstrapEvent::class.java.simpleName, properties)
    }
}
