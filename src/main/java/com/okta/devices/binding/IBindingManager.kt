package com.okta.devices.binding

import android.app.Notification
import android.os.Bundle
import com.okta.devices.api.time.DeviceClock
import com.okta.devices.event.AuthenticatorState
import com.okta.devices.model.local.PendingChallenge
import com.okta.devices.request.Request
import java.security.GeneralSecurityException

interface IBindingManager {
    @Throws(IllegalStateException::class, GeneralSecurityException::class)
    suspend fun getAuthorizationJws(
        bindingId: String,
        oktaOrgId: String? = null,
        userId: String? = null
    ): String?
    fun onDeviceChallengeEvent(event: IDeviceChallengeEvent)
    fun notifyStateChanged(state: AuthenticatorState, bundle: Bundle = Bundle())
    fun setNotification(notificationId: Int, notification: Notification): Boolean
    fun setTimeProvider(timeProvider: DeviceClock)
    suspend fun getPendingChallenges(enrollmentId: String, bindingId: String): Request<Array<PendingChallenge>>?
}
