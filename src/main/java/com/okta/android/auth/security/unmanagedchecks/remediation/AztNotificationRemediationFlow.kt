package com.okta.android.auth.security.unmanagedchecks.remediation

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import com.okta.android.auth.security.unmanagedchecks.AmapiHandler
import com.okta.android.auth.util.coroutines.ApplicationScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineScope

@Suppress("LongParameterList")
class AztNotificationRemediationFlow @AssistedInject constructor(
  private val amapiHandler: AmapiHandler,
  private val context: Context,
  @ApplicationScope private val applicationScope: CoroutineScope,
  private val notificationManagerCompat: NotificationManagerCompat,
  @Assisted private val remediationType: AmapiHandler.RemediationType,
  @Assisted private val onDismissed: () -> Unit
) : AztInstallRemediationFlow by AztInstallRemediationFlowImpl(
  AztNotificationRemediationUi(
    context = context,
    scope = applicationScope,
    notificationManagerCompat = notificationManagerCompat
  ),
  applicationScope,
  amapiHandler,
  remediationType,
  { onDismissed() }
)
