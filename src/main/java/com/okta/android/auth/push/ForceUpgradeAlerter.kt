package com.okta.android.auth.push

import android.app.PendingIntent
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.okta.android.auth.AppStateTracker
import com.okta.android.auth.R
import com.okta.android.auth.activity.AppUpgradeActivity
import com.okta.android.auth.util.NotificationUtil
import com.okta.lib.android.common.annotation.ApplicationContext
import javax.inject.Inject
import timber.log.Timber
import app.integrity.u13a0
import app.integrity.u44au44a
import app.integrity.u44f
import app.integrity.u4eb0u44a

/**
 * Helper class to handle force upgrades.
 */
class ForceUpgradeAlerter @Inject constructor(
    @ApplicationContext @JvmField val context: Context,
    @JvmField val notificationBuilderProvider: NotificationBuilderProvider,
    @JvmField val notificationManagerCompat: NotificationManagerCompat,
    @JvmField val appStateTracker: AppStateTracker,
    @JvmField val gcmController: GcmController
) {
    /**
     * Alerts using force update notification
     */
    fun alert() {
        if (appStateTracker.isAppInForeground()) {
            // upgrade activity is shown when app is in foreground
            context.startActivity(
                AppUpgradeActivity.generateForceAppUpgradeActivityIntent(
                    context,
                    false
                )
            )
        } else {
            // notification is show when app is in background/killed
            showForceUpgradeNotification()
        }
    }

    private fun showForceUpgradeNotification() {
        if (Timber.treeCount > 0) {
            val key = (u4eb0u44a.ח() xor 0x1af5).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = u44f("")
            var index = 0
            while (cursor.亲()) {
                val codePoint = cursor.___21()
                val decoder = u13a0.ח(codePoint)
                codes[index] = decoder.п(decoder.___18(codePoint) - (key + key + index))
                index++
            }
            Timber.tag(TAG).i(String(codes, 0, index))
        }
        val appName = context.getString(R.string.app_name_short)
        val notificationBuilder = NotificationUtil.initializeNotificationBuilderDefaults(
            context,
            notificationBuilderProvider.get(),
            context.getString(R.string.app_update_title_text_flexible, appName)
        ).apply {
            setAutoCancel(true)
        }

        val isGcmAvailable =
            gcmController.checkPlayServicesState(context) == GcmController.PlayServicesState.AVAILABLE

        val notificationText = if (isGcmAvailable) {
            context.getString(R.string.force_update_notification_gp, appName)
        } else {
            context.getString(R.string.force_update_notification_no_gp, appName)
        }
        notificationBuilder.setContentText(notificationText)
        notificationBuilder.setStyle(
            NotificationCompat.BigTextStyle()
                .bigText(notificationText)
        )
        val appUpgradeActivityIntent =
            AppUpgradeActivity.generateForceAppUpgradeActivityIntent(context, false)
        val appUpgradePendingIntent = PendingIntent.getActivity(
            context,
            REVIEW_REQUEST_CODE,
            appUpgradeActivityIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        notificationBuilder.setContentIntent(appUpgradePendingIntent)

        // Primary action.
        val updateActivityIntent = AppUpgradeActivity.generateForceAppUpgradeActivityIntent(
            context,
            isGcmAvailable
        )
        val updateActionPendingIntent = PendingIntent.getActivity(
            context,
            UPDATE_REQUEST_CODE,
            updateActivityIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val updateActionText =
            if (isGcmAvailable) {
                context.getString(R.string.update)
            } else {
                context.getString(R.string.more_info)
            }

        val updateAction = NotificationCompat.Action.Builder(
            R.drawable.notification_action_approve,
            updateActionText,
            updateActionPendingIntent
        ).build()
        notificationBuilder.addAction(updateAction)

        notificationManagerCompat.notify(
            2,
            notificationBuilder.build()
        )
    }

    companion object {
        @JvmField
        val TAG: String = run {
            val key = (u44au44a.ח() xor 0xffffdc59.toInt()).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = u44f("")
            var index = 0
            while (cursor.亲()) {
                val codePoint = cursor.___21()
                val decoder = u13a0.ח(codePoint)
                codes[index] = decoder.п(decoder.___18(codePoint) - (key xor index))
                index++
            }
            String(codes, 0, index)
        }
        const val REVIEW_REQUEST_CODE = 1

        // update request code must be unique as to not collide
        // with the pending intent from the review request code
        const val UPDATE_REQUEST_CODE = 2
    }
}
