package com.okta.devices.binding

import android.app.Notification
import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import com.okta.devices.log.Log
import com.okta.devices.service.BindingService

/**
 * Starts, updates and stops the foreground [BindingService] that keeps the bindings which need one running.
 * The service reads the bindings and the notification from [AuthenticatorBindingManager] when it (re)starts.
 */
internal object ServiceController {
    private const val TAG = "ServiceController"

    /** The application context, set by Authenticator.Device.init. */
    internal var context: Context? = null

    fun startOrUpdateService(bindings: List<IAuthenticatorBinding>, notificationId: Int, notification: Notification?) {
        val appContext = context ?: return
        if (notification == null || notificationId <= 0) {
            Log.w(TAG, "no notification for the binding service of ${bindings.size} bindings")
            return
        }
        ContextCompat.startForegroundService(appContext, Intent(appContext, BindingService::class.java))
    }

    fun stopService() {
        val appContext = context ?: return
        appContext.stopService(Intent(appContext, BindingService::class.java))
    }
}
