package com.okta.android.auth.security.unmanagedchecks

import com.google.android.managementapi.environment.EnvironmentListener
import com.google.android.managementapi.notification.NotificationReceiverService

internal class AmapiNotificationReceiverService : NotificationReceiverService() {
    override fun getPrepareEnvironmentListener(): EnvironmentListener {
        return AmapiEnvironmentListener()
    }

    internal companion object {

        /**
         * Invoked by [AmapiEnvironmentListener] when the install consent is accepted.
         */
        @get:Synchronized @set:Synchronized
        var installPromptSuccessLogger: (() -> Unit)? = null

        /**
         * Nulls out [installPromptSuccessLogger].
         */
        fun reset() {
            installPromptSuccessLogger = null
        }
    }
}
