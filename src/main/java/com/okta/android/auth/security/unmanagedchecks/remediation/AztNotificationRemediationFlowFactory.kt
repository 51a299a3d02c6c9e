package com.okta.android.auth.security.unmanagedchecks.remediation

import com.okta.android.auth.security.unmanagedchecks.AmapiHandler
import dagger.assisted.AssistedFactory

@AssistedFactory
interface AztNotificationRemediationFlowFactory {
    /**
     * Create a new [AztNotificationRemediationFlow] for the given [remediationType].
     * [onDismissed] defaults to a no-op.
     */
    fun create(
        remediationType: AmapiHandler.RemediationType,
        onDismissed: () -> Unit = {}
    ): AztNotificationRemediationFlow
}
