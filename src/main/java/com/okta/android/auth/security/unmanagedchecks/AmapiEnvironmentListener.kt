package com.okta.android.auth.security.unmanagedchecks

import com.google.android.managementapi.environment.EnvironmentListener
import com.google.android.managementapi.environment.model.EnvironmentEvent
import com.okta.android.auth.util.TAG
import timber.log.Timber

internal class AmapiEnvironmentListener : EnvironmentListener {
    override fun onEnvironmentEvent(event: EnvironmentEvent) {
        if (event.event.kind == EnvironmentEvent.EventCase.Kind.ANDROID_DEVICE_POLICY_INSTALL_CONSENT_ACCEPTED) {
            TAG.let { tag ->
                val forest = Timber.Forest
                if (forest.treeCount > 0) {
                    forest.tag(tag).i(null as Throwable?, "", *arrayOf<Any>())
                }
            }

            AmapiNotificationReceiverService.installPromptSuccessLogger?.invoke()
        } else {
            TAG.let { tag ->
                val forest = Timber.Forest
                if (forest.treeCount > 0) {
                    forest.tag(tag)
                        .w(
                            null as Throwable?,
                            "",
                            *arrayOf<Any>()
                        )
                }
            }
        }
        AmapiNotificationReceiverService.installPromptSuccessLogger = null
    }
}
