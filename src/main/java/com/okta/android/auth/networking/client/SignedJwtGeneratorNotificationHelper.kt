package com.okta.android.auth.networking.client

import android.app.PendingIntent
import android.content.Context
import androidx.annotation.WorkerThread
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.okta.android.auth.R
import com.okta.android.auth.activity.ManageAccountActivity
import com.okta.android.auth.data.EnrollmentDisplayInfo
import com.okta.android.auth.data.EnrollmentsRepository
import com.okta.android.auth.push.NotificationBuilderProvider
import com.okta.android.auth.storage.data.EnrollmentValues
import com.okta.android.auth.util.NotificationUtil
import com.okta.android.auth.util.UserVerificationUtil
import com.okta.lib.android.common.annotation.ApplicationContext
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.runBlocking

class SignedJwtGeneratorNotificationHelper @Inject constructor(
    @ApplicationContext val context: Context,
    val notificationBuilderProvider: NotificationBuilderProvider,
    val notificationManagerCompat: NotificationManagerCompat,
    val enrollmentsRepositoryProvider: Provider<EnrollmentsRepository>,
    val userVerificationUtilProvider: Provider<UserVerificationUtil>,
) {
    @WorkerThread
    fun showSyncBiometricsNotification(userId: String) {
        val appNameShort = context.getString(R.string.app_name_short)
        val defaultBuilder = notificationBuilderProvider.get()
        val notificationTitle =
            context.getString(R.string.sync_biometric_settings_push_notification_title)

        val notificationBuilder = NotificationUtil.initializeNotificationBuilderDefaults(
            context,
            defaultBuilder,
            notificationTitle
        )

        val message = context.getString(
            R.string.sync_biometric_settings_push_notification_body,
            appNameShort
        )
        notificationBuilder.setContentText(message)
        notificationBuilder.setStyle(NotificationCompat.BigTextStyle().bigText(message))
        notificationBuilder.setAutoCancel(true)

        val enrollmentInfo: EnrollmentValues? = runBlocking {
            enrollmentsRepositoryProvider.get().getEnrollmentInfoByUserId(userId)
        }
        if (enrollmentInfo == null) {
            // No enrollment for this user, so there is nothing to show.
            return
        }
        val enrollmentDisplayInfo =
            runBlocking {
                EnrollmentDisplayInfo.fromEnrollmentValues(
                    enrollmentInfo,
                    userVerificationUtilProvider.get()
                )
            }
        val manageAccountIntent = ManageAccountActivity.createManageAccountIntent(
            context,
            enrollmentDisplayInfo
        )
        val manageAccountPendingIntent = PendingIntent.getActivity(
            context,
            0,
            manageAccountIntent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_CANCEL_CURRENT
        )
        notificationBuilder.setContentIntent(manageAccountPendingIntent)

        notificationManagerCompat.notify(
            5,
            notificationBuilder.build()
        )
    }
}
