package com.okta.android.auth.security.unmanagedchecks.remediation

import android.content.Context

import androidx.fragment.app.FragmentManager

import com.okta.android.auth.security.unmanagedchecks.AmapiHandler
import com.okta.lib.android.common.annotation.ApplicationContext

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import kotlinx.coroutines.CoroutineScope

/**
 * [AztInstallRemediationFlow] implementation that provides a default UI implementation that is
 * a bottom sheet.
 */
class AztBottomSheetRemediationFlow @AssistedInject constructor(
    private val amapiHandler: AmapiHandler,
    @ApplicationContext private val context: Context,
    @Assisted private val activityScope: CoroutineScope,
    @Assisted private val remediationType: AmapiHandler.RemediationType,
    @Assisted private val fragmentManager: FragmentManager,
    @Assisted private val onDismissed: () -> Unit
) : AztInstallRemediationFlow by AztInstallRemediationFlowImpl(
    aztInstallRemediationUi = AztBottomSheetRemediationUi(context, activityScope, fragmentManager),
    scope = activityScope,
    amapiHandler = amapiHandler,
    remediationType = remediationType,
    onDismissed = {
        onDismissed()
    }
)
