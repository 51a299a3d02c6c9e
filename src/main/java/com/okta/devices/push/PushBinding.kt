package com.okta.devices.push

import android.os.Bundle
import com.okta.devices.api.log.DeviceLog
import com.okta.devices.api.time.DeviceClock
import com.okta.devices.binding.DeviceChallengeEvent
import com.okta.devices.binding.IBindingManager
import com.okta.devices.binding.IPushBinding
import com.okta.devices.binding.ServiceStatus
import com.okta.devices.data.repository.MethodType
import com.okta.devices.event.AuthenticatorState
import com.okta.devices.model.local.PendingChallenge
import com.okta.devices.push.log.Log
import com.okta.devices.request.Request

internal object PushBinding : IPushBinding {

    @JvmField
    var manager: IBindingManager? = null

    lateinit var time: DeviceClock

    override fun bindingId(): String = PushBinding::class.java.name

    override fun configure(
        bindingManager: IBindingManager,
        log: DeviceLog,
        timeProvider: DeviceClock
    ): Boolean {
        manager = bindingManager
        time = timeProvider
        Log.setCustomLogger(log)
        return true
    }

    override fun tearDown() {
        manager = null
    }

    override fun setTimeProvider(timeProvider: DeviceClock) {
        time = timeProvider
    }

    override fun getForegroundServiceStatus(): ServiceStatus {
        return ServiceStatus.UNSUPPORTED
    }

    suspend fun getPendingChallenges(enrollmentId: String): Request<Array<PendingChallenge>> = with(bindingId()) {
        manager?.getPendingChallenges(enrollmentId, this)
    } ?: error("")

    fun verifyPendingChallenges(enrollmentIds: List<String>) {
    }

    fun updatePushToken(bindingId: String, pushToken: String) {
        val manager = manager ?: error(
            ""
        )
        manager.notifyStateChanged(
            AuthenticatorState.ENROLLMENT_PUSH_TOKEN,
            Bundle().apply {
                putString("", pushToken)
                putString("", bindingId)
            })
    }

    override fun getPushToken(): String? {
        return null
    }

    fun sendChallengeEvent(challenge: String) {
        val manager = manager ?: error(
            ""
        )
        val challengeEvent =
            DeviceChallengeEvent(challenge, "", MethodType.PUSH, this@PushBinding.bindingId())
        manager.onDeviceChallengeEvent(challengeEvent)
    }
}
