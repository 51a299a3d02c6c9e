package com.okta.android.auth.security.unmanagedchecks.remediation

import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.okta.android.auth.R
import com.okta.android.auth.util.NotificationUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * [AztInstallRemediationUi] for when no screen is open: each state is shown as a notification, and
 * once the install has ended (succeeded or failed) the remediation is dismissed, as a notification
 * offers no retry.
 */
class AztNotificationRemediationUi(
    private val context: Context,
    private val scope: CoroutineScope,
    private val notificationManagerCompat: NotificationManagerCompat
) : AztInstallRemediationUi {
    private val _events = MutableSharedFlow<AztInstallRemediationUi.Event>()
    override val events: Flow<AztInstallRemediationUi.Event> = _events.asSharedFlow()

    override fun displayState(state: AztInstallRemediationUi.State) {
        val appName = context.getString(R.string.azt_android_device_policy_app_name)
        val builder = NotificationCompat.Builder(context, NotificationUtil.SIW_REMEDIATION_CHANNEL_ID)
            .setSmallIcon(R.drawable.status_bar_icon)
        when (state) {
            AztInstallRemediationUi.State.IN_PROGRESS -> builder
                .setContentTitle(context.getString(R.string.azt_adp_installing_title, appName))
                .setProgress(0, 0, true)
                .setOngoing(true)
            AztInstallRemediationUi.State.INSTALL_SUCCESS -> builder
                .setContentTitle(context.getString(R.string.azt_adp_install_succeess_title, appName))
                .setAutoCancel(true)
            AztInstallRemediationUi.State.INSTALL_FAILED -> builder
                .setContentTitle(context.getString(R.string.azt_adp_install_failed_title, appName))
                .setAutoCancel(true)
        }
        try {
            notificationManagerCompat.notify(NOTIFICATION_ID, builder.build())
        } catch (e: SecurityException) {
            Timber.tag(TAG).w(e)
        }
        if (state != AztInstallRemediationUi.State.IN_PROGRESS) {
            scope.launch { _events.emit(AztInstallRemediationUi.Event.DISMISS) }
        }
    }

    private companion object {
        const val NOTIFICATION_ID = 11
        val TAG: String = AztNotificationRemediationUi::class.java.simpleName
    }
}
