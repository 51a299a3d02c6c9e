package com.okta.devices.loopback

import android.app.Notification
import android.content.Context
import com.okta.devices.api.log.DeviceLog
import com.okta.devices.api.time.DeviceClock
import com.okta.devices.binding.AuthenticatorBindingManager
import com.okta.devices.binding.IAuthenticatorBinding
import com.okta.devices.binding.IBindingManager
import com.okta.devices.binding.ServiceStatus
import com.okta.devices.loopback.log.Log

/**
 * Provides the default binding identifier, the fully qualified name of this class.
 *
 * As a binding it hands the loopback challenges to the binding manager; the loopback server runs in its own
 * foreground service (see [LoopbackServer]), so the binding needs no service of the binding manager's.
 */
object LoopbackBinding : IAuthenticatorBinding {

    /** Default binding identifier based on the class full name. */
    val bindingId: String = LoopbackBinding::class.java.name

    @JvmField
    var manager: IBindingManager? = null

    lateinit var time: DeviceClock

    private var context: Context? = null

    /**
     * Keeps the application context and hands the binding's notification (its id and the notification) to the
     * binding manager.
     */
    fun init(context: Context, notificationPair: Pair<Int, Notification>) {
        this.context = context.applicationContext
        AuthenticatorBindingManager.setNotification(notificationPair.first, notificationPair.second)
    }

    override fun bindingId(): String = bindingId

    override fun configure(bindingManager: IBindingManager, log: DeviceLog, timeProvider: DeviceClock): Boolean {
        manager = bindingManager
        time = timeProvider
        Log.setCustomLogger(log)
        return true
    }

    override fun setTimeProvider(timeProvider: DeviceClock) {
        time = timeProvider
    }

    override fun getForegroundServiceStatus(): ServiceStatus = ServiceStatus.UNSUPPORTED

    override fun tearDown() {
        manager = null
    }
}
