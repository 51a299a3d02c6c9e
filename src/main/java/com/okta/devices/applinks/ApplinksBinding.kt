package com.okta.devices.applinks

import com.okta.devices.api.log.DeviceLog
import com.okta.devices.api.time.DeviceClock
import com.okta.devices.applinks.log.Log
import com.okta.devices.binding.DeviceChallengeEvent
import com.okta.devices.binding.IAuthenticatorBinding
import com.okta.devices.binding.IBindingManager
import com.okta.devices.binding.ServiceStatus
import com.okta.devices.data.repository.MethodType
import com.okta.devices.util.BindingType

object ApplinksBinding : IAuthenticatorBinding {
    const val TAG: String = ""

    @JvmField
    var manager: IBindingManager? = null

    override fun bindingId(): String {
        return ApplinksBinding::class.java.name
    }

    lateinit var time: DeviceClock

    override fun configure(
        bindingManager: IBindingManager,
        log: DeviceLog,
        timeProvider: DeviceClock,
    ): Boolean {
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

    fun handleIncomingChallenge(
        challengeRequest: String,
        loginHint: String?,
        requestOrigin: String = "",
    ) {
        manager?.run {
            val deviceChallengeEvent = DeviceChallengeEvent(
                challengeRequest = challengeRequest,
                requestOrigin = requestOrigin,
                methodType = MethodType.SIGNED_NONCE,
                bindingId = bindingId(),
                loginHint = loginHint,
                timeReceived = System.currentTimeMillis(),
                bindingType = BindingType.APP_LINK,
            )
            onDeviceChallengeEvent(deviceChallengeEvent)
        } ?: run {
            Log.w(TAG, "")
        }
    }
}
