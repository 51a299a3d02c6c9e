package com.okta.android.auth.push.challenge

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Handler
import com.okta.android.auth.AppStateTracker
import com.okta.android.auth.R
import com.okta.android.auth.activity.PushChallengeResponseActivity
import com.okta.android.auth.data.AuthenticatorRepository
import com.okta.android.auth.data.EnrollmentsRepository
import com.okta.android.auth.features.FeatureKey
import com.okta.android.auth.features.ForFeatureKey
import com.okta.android.auth.push.NotificationBuilderProvider
import com.okta.android.auth.push.getScrubbedMessageData
import com.okta.android.auth.util.AppUpgradeSettingsUtil
import com.okta.lib.android.common.utilities.Clock
import dagger.Reusable
import javax.inject.Inject
import timber.log.Timber

/**
 * Takes a push challenge that arrived by cloud message: parses it (JWS payload first, then the v1
 * fields), drops it when it has expired, queues it with the [ChallengeTracker] and shows it: the
 * challenge screen at once while the app is in front, otherwise a notification that opens it.
 */
@Reusable
class UserChallengeProcessor @Inject constructor(
    private val context: Context,
    private val appUpgradeSettingsUtil: AppUpgradeSettingsUtil,
    private val challengeJwsParser: ChallengeJwsParser,
    private val challengeV1Parser: ChallengeV1Parser,
    private val enrollmentsRepository: EnrollmentsRepository,
    private val authenticatorRepository: AuthenticatorRepository,
    private val stateTracker: AppStateTracker,
    private val challengeTracker: ChallengeTracker,
    private val notificationBuilderProvider: NotificationBuilderProvider,
    private val clock: Clock,
    private val uiHandler: Handler,
    @ForFeatureKey(FeatureKey.ENABLE_PUSH_CHALLENGE_RESPONSE_ACTIVITY)
    private val useNewPushChallengeResponseActivity: Boolean
) {

    /** When the challenge screen cancels the challenge's notification. */
    enum class CancelNotificationCondition(val value: Int) {
        BEFORE_REQUEST(0),
        AFTER_REQUEST(1),
        NEVER(2)
    }

    fun handleUserChallenge(data: Map<String, String>) {
        val challengeInformation = runCatching {
            challengeJwsParser.parseFromPush(data) ?: challengeV1Parser.parseFromPush(data)
        }.onFailure {
            Timber.tag(TAG).e(it, getScrubbedMessageData(data))
        }.getOrNull() ?: return

        if (challengeInformation.isExpired(clock.currentDate())) {
            Timber.tag(TAG).w(challengeInformation.transactionId)
            return
        }
        challengeTracker.addChallengeToQueue(challengeInformation)

        val activeActivity = stateTracker.activeActivity
        if (activeActivity != null) {
            uiHandler.post {
                if (challengeTracker.markChallengeAsInFlight(challengeInformation)) {
                    displayChallengeActivityAndDisplayAppAfter(
                        context,
                        challengeInformation,
                        useNewPushChallengeResponseActivity
                    )
                }
            }
        } else {
            notifyChallenge(challengeInformation)
        }
    }

    private fun notifyChallenge(challengeInformation: ChallengeInformation) {
        val intent = createChallengeIntent(context, challengeInformation, useNewPushChallengeResponseActivity)
        val requestCode = challengeInformation.transactionId?.hashCode() ?: 0
        val pendingIntent = PendingIntent.getActivity(
            context,
            requestCode,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val notification = notificationBuilderProvider.get()
            .setSmallIcon(R.drawable.status_bar_icon)
            .setContentTitle(context.getString(R.string.push_challenge_title))
            .setContentText(challengeInformation.domain ?: challengeInformation.serverDisplayUrl)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .build()
        try {
            challengeTracker.notifyChallenge(challengeInformation, notification)
        } catch (t: Throwable) {
            Timber.tag(TAG).e(t, challengeInformation.transactionId)
        }
    }

    companion object {
        private val TAG: String = UserChallengeProcessor::class.java.simpleName

        /** Extra under which the challenge screen reads the challenge (its hidden key is empty). */
        const val CHALLENGE_INFORMATION_EXTRA = ""

        /**
         * The intent of the challenge screen for [challengeInformation]. Only the response screen
         * stands in this tree, so it serves both settings of [useNewPushChallengeResponseActivity].
         */
        @JvmStatic
        fun createChallengeIntent(
            context: Context,
            challengeInformation: ChallengeInformation,
            useNewPushChallengeResponseActivity: Boolean
        ): Intent = Intent(context, PushChallengeResponseActivity::class.java)
            .putExtra(CHALLENGE_INFORMATION_EXTRA, challengeInformation)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        /** Opens the challenge screen; the app's own screens show again once it is answered. */
        @JvmStatic
        fun displayChallengeActivityAndDisplayAppAfter(
            context: Context,
            challengeInformation: ChallengeInformation,
            useNewPushChallengeResponseActivity: Boolean
        ) {
            context.startActivity(
                createChallengeIntent(context, challengeInformation, useNewPushChallengeResponseActivity)
            )
        }
    }
}
