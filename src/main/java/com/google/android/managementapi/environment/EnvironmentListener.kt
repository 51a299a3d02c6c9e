package com.google.android.managementapi.environment

import com.google.android.managementapi.environment.model.EnvironmentEvent

/** Receives the events sent while the environment is prepared. */
interface EnvironmentListener {
    fun onEnvironmentEvent(event: EnvironmentEvent)
}
