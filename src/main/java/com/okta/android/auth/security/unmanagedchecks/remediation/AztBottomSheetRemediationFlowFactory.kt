package com.okta.android.auth.security.unmanagedchecks.remediation

import androidx.fragment.app.FragmentManager

import com.okta.android.auth.security.unmanagedchecks.AmapiHandler

import dagger.assisted.AssistedFactory

import kotlinx.coroutines.CoroutineScope

/**
 * Factory class for creating remediation flows for sources that require assisted injection.
 */
@AssistedFactory
interface AztBottomSheetRemediationFlowFactory {
    fun create(
        activityScope: CoroutineScope,
        remediationType: AmapiHandler.RemediationType,
        fragmentManager: FragmentManager,
        onDismissed: () -> Unit = {}
    ): AztBottomSheetRemediationFlow
}
