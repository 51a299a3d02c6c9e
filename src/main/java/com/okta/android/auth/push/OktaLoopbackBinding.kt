package com.okta.android.auth.push

import android.app.Notification
import android.content.Context
import com.okta.devices.api.log.DeviceLog
import com.okta.devices.api.time.DeviceClock
import com.okta.devices.binding.IAuthenticatorBinding
import com.okta.devices.binding.IBindingManager
import com.okta.devices.binding.ServiceStatus
import com.okta.devices.loopback.LoopbackBinding
import kotlin.Pair

open class OktaLoopbackBinding : IAuthenticatorBinding {
        private val delegate = LoopbackBinding
        open fun init(context: Context, notificationPair: Pair<Int, Notification>) {
            LoopbackBinding.init(context, notificationPair)
        }

        override fun configure(
            bindingManager: IBindingManager,
            log: DeviceLog,
            timeProvider: DeviceClock
        ): Boolean {
            return delegate.configure(bindingManager, log, timeProvider)
        }

        override fun setTimeProvider(timeProvider: DeviceClock) {
            delegate.setTimeProvider(timeProvider)
        }

        override fun getForegroundServiceStatus(): ServiceStatus {
            return delegate.getForegroundServiceStatus()
        }

        override fun bindingId(): String {
            return delegate.bindingId()
        }

        override fun tearDown() {
            delegate.tearDown()
        }
    }
