package com.okta.android.auth.security.unmanagedchecks.remediation

import kotlinx.coroutines.flow.Flow

/**
 * The UI of the device-policy app install remediation: shows the [State] of the install and reports
 * what the user chose as [Event]s.
 */
interface AztInstallRemediationUi {
    val events: Flow<Event>

    fun displayState(state: State)

    enum class State {
        IN_PROGRESS,
        INSTALL_SUCCESS,
        INSTALL_FAILED
    }

    enum class Event {
        RETRY,
        DISMISS
    }
}
