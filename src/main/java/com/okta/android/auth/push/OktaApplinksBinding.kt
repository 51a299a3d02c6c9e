package com.okta.android.auth.push

import com.okta.devices.api.log.DeviceLog
import com.okta.devices.api.time.DeviceClock
import com.okta.devices.applinks.ApplinksBinding
import com.okta.devices.binding.IAuthenticatorBinding
import com.okta.devices.binding.IBindingManager
import com.okta.devices.binding.ServiceStatus

class OktaApplinksBinding : IAuthenticatorBinding {

    private val delegate: IAuthenticatorBinding = ApplinksBinding

    override fun getForegroundServiceStatus(): ServiceStatus {
        return delegate.getForegroundServiceStatus()
    }

    override fun bindingId(): String {
        return delegate.bindingId()
    }

    override fun setTimeProvider(timeProvider: DeviceClock) {
        delegate.setTimeProvider(timeProvider)
    }

    override fun tearDown() {
        delegate.tearDown()
    }

    override fun configure(
        bindingManager: IBindingManager,
        log: DeviceLog,
        timeProvider: DeviceClock
    ): Boolean {
        return delegate.configure(bindingManager, log, timeProvider)
    }
}
