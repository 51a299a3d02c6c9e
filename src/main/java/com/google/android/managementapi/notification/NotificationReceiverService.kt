package com.google.android.managementapi.notification

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.google.android.managementapi.environment.EnvironmentListener

/**
 * Service that the Android Device Policy app binds to in order to send the events of an environment
 * preparation. Apps extend it and name the listener that receives those events.
 */
abstract class NotificationReceiverService : Service() {

    /** The listener for the events sent while the environment is prepared; none by default. */
    open fun getPrepareEnvironmentListener(): EnvironmentListener? = null

    /** Only the Android Device Policy app binds here; with no such app on the device no channel is offered. */
    override fun onBind(intent: Intent?): IBinder? = null
}
