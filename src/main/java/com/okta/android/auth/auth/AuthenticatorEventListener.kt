package com.okta.android.auth.auth

import android.app.Activity
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import androidx.annotation.VisibleForTesting
import androidx.annotation.WorkerThread
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.asFlow
import com.okta.android.auth.AppStateTracker
import com.okta.android.auth.R
import com.okta.android.auth.activity.UpdateAccountActivity
import com.okta.android.auth.activity.UserConsentActivity
import com.okta.android.auth.activity.UserVerificationActivity
import com.okta.android.auth.analytics.AuthenticationScenario
import com.okta.android.auth.data.AuthenticatorRepository
import com.okta.android.auth.push.ForceUpgradeAlerter
import com.okta.android.auth.push.NotificationBuilderProvider
import com.okta.android.auth.push.challenge.ChallengeTracker
import com.okta.android.auth.security.idx.UserVerificationType
import com.okta.android.auth.security.idx.toUserVerificationType
import com.okta.android.auth.util.AppUpgradeSettingsUtil
import com.okta.android.auth.util.NotificationUtil
import com.okta.android.auth.util.TAG
import com.okta.android.auth.util.coroutines.ApplicationScope
import com.okta.android.auth.util.coroutines.MainDispatcher
import com.okta.devices.data.repository.KeyType
import com.okta.devices.data.repository.MethodType
import com.okta.devices.event.RemediationEventData
import com.okta.devices.event.UserMediationEventData
import com.okta.devices.event.UserVerificationEventData
import com.okta.devices.event.UserVerificationEventType
import com.okta.devices.event.UserVerificationResult
import com.okta.devices.util.ConsentResponse
import com.okta.devices.util.UserMediationChallenge
import com.okta.lib.android.common.annotation.ApplicationContext
import java.lang.ref.WeakReference
import java.security.Signature
import java.util.Collections
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import javax.crypto.Cipher
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import timber.log.Timber

@Singleton
class AuthenticatorEventListener @Inject constructor(
    private val appConfigManager: AppConfigManager,
    private val appUpgradeSettingsUtil: AppUpgradeSettingsUtil,
    @ApplicationContext private val context: Context,
    private val forceUpgradeAlerter: ForceUpgradeAlerter,
    private val notificationBuilderProvider: NotificationBuilderProvider,
    private val notificationManagerCompat: NotificationManagerCompat,
    private val challengeTracker: ChallengeTracker,
    private val appStateTracker: AppStateTracker,
    private val authenticatorRepository: AuthenticatorRepository,
    @ApplicationScope scope: CoroutineScope,
    @MainDispatcher mainDispatcher: CoroutineDispatcher,
) : OktaChallengeEventHandler {
    private val userVerificationResponseQueue: SynchronousQueue<UserVerificationResult> = SynchronousQueue()
    private val userConsentResponseQueue: SynchronousQueue<Boolean> = SynchronousQueue()
    private val userRemediationResponseQueue: SynchronousQueue<Boolean> = SynchronousQueue()
    private val isRemediationInProgress = AtomicBoolean(false)

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    val dismissNotificationReceiver: BroadcastReceiver by lazy {
        object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                when (intent.action) {
                    USER_VERIFICATION_NOTIFICATION_DISMISSED -> offerUserVerificationResult(UserVerificationResult(ConsentResponse.CANCELLED_USER_VERIFICATION))
                    USER_CONSENT_NOTIFICATION_DISMISSED -> offerUserConsentResult(false)
                    USER_REMEDIATION_NOTIFICATION_DISMISSED -> offerRemediationResult(false)
                }
            }
        }
    }

    init {
        // react to changes of the app's existing activity count
        scope.launch(mainDispatcher) {
            appStateTracker.existingActivities.asFlow().filter { it == 0 }.collect {
                activityStackTracker.clearAll()
            }
        }
    }

    /**
     * Performs remediation for enabling or updating user verification.
     * @param shouldUpdateExistingKey when true, remediation is performed to update an existing key.
     * Otherwise, remediation enables user verification.
     */
    private fun doUserVerificationRemediation(
        methodType: MethodType,
        eventData: UserMediationEventData,
        enrollmentId: String,
        keyType: KeyType,
        shouldUpdateExistingKey: Boolean,
    ): ConsentResponse {
        if (isRemediationInProgress()) {
            if (Timber.treeCount > 0) Timber.tag(TAG).i("")
            return ConsentResponse.CANCELLED_REMEDIATION_PROMPT
        }
        val updateAccountIntent = if (shouldUpdateExistingKey) {
            UpdateAccountActivity.createUpdateUVIntent(context, enrollmentId, keyType, eventData.appName)
        } else {
            UpdateAccountActivity.createEnableUVIntent(context, enrollmentId, keyType, eventData.appName)
        }.apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }

        // remediation that does not come from a push challenge needs the user's consent first
        if (methodType != MethodType.PUSH) {
            val remediationConsentResponse = showUserConsent(UserMediationEventData(eventData.appName, UserMediationChallenge.REQUIRED, eventData.userName, eventData.requestReferrer, eventData.transactionId), updateAccountIntent)
            // check if user granted to go to update account screen for enabling UV via the consent prompt
            if (remediationConsentResponse != ConsentResponse.APPROVED_CONSENT_PROMPT) {
                return ConsentResponse.DENIED_CONSENT_PROMPT
            }
        } else {
            // 1. app is not visible, so show notification for remediation
            if (!appStateTracker.isAppVisible()) {
                showUserRemediationNotification(updateAccountIntent, keyType, shouldUpdateExistingKey, eventData.appName)
            } else {
                // 2. app is visible, so forwarding the request to Update Account activity
                val activity = activityStackTracker.get()
                activity?.startActivity(updateAccountIntent) ?: context.startActivity(updateAccountIntent)
            }
        }

        // push notification flow or user accepted the consent prompt
        return try {
            if (userRemediationResponseQueue.poll(TIMEOUT_IN_SECONDS, TimeUnit.SECONDS) == true) ConsentResponse.APPROVED_REMEDIATION_PROMPT else ConsentResponse.CANCELLED_REMEDIATION_PROMPT
        } catch (e: InterruptedException) {
            if (Timber.treeCount > 0) Timber.tag(TAG).e(e, "")
            ConsentResponse.CANCELLED_REMEDIATION_PROMPT
        } finally {
            // reset the remediation in progress state
            setRemediationInProgress(false)
        }
    }

    private fun handleForceUpdateFlowIfRequired(): Boolean {
        if (appUpgradeSettingsUtil.checkForAppUpgrade(context) == AppUpgradeSettingsUtil.UpgradeStatus.FORCE_UPGRADE) {
            forceUpgradeAlerter.alert()
            return true
        }
        return false
    }

    /**
     * This is a helper method to assist in setting up the deleteIntent for the notification builder.
     *
     * @param notificationBuilder Notification builder for a notification.
     * @param intentAction Intent action used to verify that dismiss notification was pressed.
     */
    private fun setupDeleteIntent(notificationBuilder: NotificationCompat.Builder, intentAction: String) {
        val dismissIntent = Intent(intentAction)
        dismissIntent.setPackage(context.packageName)
        val deletePendingIntent = PendingIntent.getBroadcast(context, 0, dismissIntent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)
        notificationBuilder.setDeleteIntent(deletePendingIntent)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(dismissNotificationReceiver, IntentFilter(intentAction), Context.RECEIVER_NOT_EXPORTED)
        } else {
            context.registerReceiver(dismissNotificationReceiver, IntentFilter(intentAction))
        }
    }

    /**
     * Show user consent prompt either as an activity or as notification depending on app visibility.
     *
     * @return APPROVED_CONSENT_PROMPT if user grants consent, DENIED_CONSENT_PROMPT otherwise.
     */
    private fun showUserConsent(eventData: UserMediationEventData, onSuccessIntent: Intent?): ConsentResponse {
        // Deny when no user name is included.
        if (eventData.userName.isBlank()) {
            return ConsentResponse.DENIED_CONSENT_PROMPT
        }

        val transactionId = eventData.transactionId.takeUnless { it.isBlank() }
        // Show the consent prompt as an activity when the app is visible, otherwise as a notification.
        if (!appStateTracker.isAppVisible()) {
            showUserConsentNotification(eventData, onSuccessIntent)
        } else {
            activityStackTracker.get()?.let {
                val userconsentIntent = UserConsentActivity.createUserConsentIntent(it, eventData, null, onSuccessIntent)
                it.startActivity(userconsentIntent)
            } ?: UserConsentActivity.createUserConsentIntent(context, eventData, null, onSuccessIntent).also {
                it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                context.startActivity(it)
            }
        }

        return try {
            if (userConsentResponseQueue.poll(TIMEOUT_IN_SECONDS, TimeUnit.SECONDS) != true) {
                if (transactionId != null) AuthenticationScenario.addProperties(transactionId, mapOf("" to ""))
                ConsentResponse.DENIED_CONSENT_PROMPT
            } else {
                if (transactionId != null) AuthenticationScenario.addProperties(transactionId, mapOf("" to ""))
                ConsentResponse.APPROVED_CONSENT_PROMPT
            }
        } catch (e: InterruptedException) {
            if (Timber.treeCount > 0) Timber.tag(TAG).e(e, "")
            if (transactionId != null) AuthenticationScenario.addProperties(transactionId, mapOf("" to ""))
            ConsentResponse.DENIED_CONSENT_PROMPT
        }
    }

    private fun showUserConsentNotification(eventData: UserMediationEventData, onSuccessIntent: Intent?) {
        if (Timber.treeCount > 0) Timber.tag(TAG).i("")
        val deny = PendingIntent.getActivity(
            context,
            USER_CONSENT_REQUEST_CODE,
            showUserConsentNotificationCreateIntent(eventData, null, onSuccessIntent),
            PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE,
        )
        val approve = PendingIntent.getActivity(
            context,
            USER_CONSENT_CONTINUE_REQUEST_CODE,
            showUserConsentNotificationCreateIntent(eventData, true, onSuccessIntent),
            PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE,
        )

        val approveAction = NotificationCompat.Action.Builder(
            null /* no icon to use */,
            context.getString(R.string.user_consent_continue_btn, eventData.userName),
            approve,
        ).build()

        val notificationBuilder = NotificationUtil.initializeNotificationBuilderDefaults(context, notificationBuilderProvider.get(), context.getString(R.string.user_verification_notif_title))
        setupDeleteIntent(notificationBuilder!!, "")
        notificationBuilder.setAutoCancel(false)
        if (eventData.appName.isNotBlank()) {
            notificationBuilder.setContentText(context.getString(R.string.user_consent_notification_body, eventData.appName))
        }
        notificationBuilder.setContentIntent(deny)
        notificationBuilder.setTimeoutAfter(TimeUnit.SECONDS.toMillis(TIMEOUT_IN_SECONDS))
        notificationBuilder.addAction(approveAction)
        notificationManagerCompat.notify(USER_CONSENT_REQUEST_CODE, notificationBuilder.build())
    }

    private fun showUserConsentNotificationCreateIntent(data: UserMediationEventData, approve: Boolean?, onSuccessIntent: Intent?): Intent =
        activityStackTracker.get()?.let { activity ->
            UserConsentActivity.createUserConsentIntent(activity, data, approve, onSuccessIntent)
        } ?: UserConsentActivity.createUserConsentIntent(context, data, approve, onSuccessIntent).also {
            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }

    /**
     * Show user remediation to launch UpdateAccountActivity if the app is not in scope.
     */
    private fun showUserRemediationNotification(updateAccountIntent: Intent, keyType: KeyType, shouldUpdateExistingKey: Boolean, appName: String) {
        if (Timber.treeCount > 0) Timber.tag(TAG).i("")

        val approve = PendingIntent.getActivity(
            context,
            USER_REMEDIATION_REQUEST_CODE,
            updateAccountIntent,
            PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE,
        )
        val appNameShort = context.getString(R.string.app_name_short)
        val (notificationTitle, notificationContent) = if (appName.isBlank()) {
            if (keyType == KeyType.USER_VERIFICATION_KEY) {
                if (shouldUpdateExistingKey) {
                    context.getString(R.string.update_biometric_title, appNameShort) to context.getString(R.string.update_biometric_body_missing_appInstance_name)
                } else {
                    context.getString(R.string.enable_biometric_confirmation_title, appNameShort) to context.getString(R.string.enable_biometric_confirmation_body_missing_appInstance_name, appNameShort)
                }
            } else {
                if (shouldUpdateExistingKey) {
                    context.getString(R.string.update_uv_title, appNameShort) to context.getString(R.string.update_uv_body_missing_appInstance_name)
                } else {
                    context.getString(R.string.enable_uv_title, appNameShort) to context.getString(R.string.enable_uv_body_missing_appInstance_name, appNameShort)
                }
            }
        } else {
            if (keyType == KeyType.USER_VERIFICATION_KEY) {
                if (shouldUpdateExistingKey) {
                    context.getString(R.string.update_biometric_title, appNameShort) to context.getString(R.string.update_biometric_body, appName)
                } else {
                    context.getString(R.string.enable_biometric_confirmation_title, appNameShort) to context.getString(R.string.enable_biometric_confirmation_body, appName, appNameShort)
                }
            } else {
                if (shouldUpdateExistingKey) {
                    context.getString(R.string.update_uv_title, appNameShort) to context.getString(R.string.update_uv_body, appName)
                } else {
                    context.getString(R.string.enable_uv_title, appNameShort) to context.getString(R.string.enable_uv_body, appName, appNameShort)
                }
            }
        }

        val notificationBuilder = NotificationUtil.initializeNotificationBuilderDefaults(context, notificationBuilderProvider.get(), notificationTitle)
        setupDeleteIntent(notificationBuilder!!, "")
        notificationBuilder.setAutoCancel(false)
            .setContentText(notificationContent)
        notificationBuilder.setContentIntent(approve)
        notificationBuilder.setTimeoutAfter(TimeUnit.SECONDS.toMillis(TIMEOUT_IN_SECONDS))
        notificationManagerCompat.notify(9, notificationBuilder.build())
    }

    /**
     * Shows user verification notification to the user which will launch UserVerificationActivity.
     */
    private fun showUserVerificationRequiredNotification(pushKeyType: UserVerificationType) {
        if (Timber.treeCount > 0) Timber.tag(TAG).i("")
        val appNameShort = context.getString(R.string.app_name_short)

        val notificationBuilder = NotificationUtil.initializeNotificationBuilderDefaults(context, notificationBuilderProvider.get(), context.getString(R.string.user_verification_notif_title))
        notificationBuilder.setAutoCancel(false).setGroup("")
            .setContentText(context.getString(R.string.user_verification_notif_body, appNameShort))

        val userVerificationIntent = activityStackTracker.get()?.let { activity ->
            UserVerificationActivity.createUserVerificationIntent(activity, true, false, pushKeyType)
        } ?: UserVerificationActivity.createUserVerificationIntent(context, true, false, pushKeyType).also {
            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }

        notificationBuilder.setContentIntent(
            PendingIntent.getActivity(
                context,
                USER_VERIFICATION_REQUEST_CODE,
                userVerificationIntent,
                PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE,
            ),
        )
        notificationBuilder.setTimeoutAfter(TimeUnit.SECONDS.toMillis(TIMEOUT_IN_SECONDS))
        setupDeleteIntent(notificationBuilder!!, "")
        notificationManagerCompat.notify(3, notificationBuilder.build())
    }

    /**
     * Start a UserVerificationActivity on top of the currently foreground activity or as a new
     * task if no activity currently exists.
     */
    private fun startUserVerification(pushAuthenticatorCancel: Boolean, pushKeyType: UserVerificationType) {
        activityStackTracker.get()?.let { activity ->
            activity.startActivity(UserVerificationActivity.createUserVerificationIntent(activity, true, pushAuthenticatorCancel, pushKeyType))
        }
            ?: context.startActivity(
                UserVerificationActivity
                    .createUserVerificationIntent(context, true, pushAuthenticatorCancel, pushKeyType)
                    .apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    },
            )
    }

    fun isRemediationInProgress() = isRemediationInProgress.get().also {
        val message = "" + it
        if (Timber.treeCount > 0) Timber.tag(TAG).i(message)
    }

    fun offerRemediationResult(userRemediationResult: Boolean) {
        userRemediationResponseQueue.offer(userRemediationResult)
        activityStackTracker.clearAll()
    }

    fun offerUserConsentResult(userConsentResult: Boolean) {
        userConsentResponseQueue.offer(userConsentResult)
        activityStackTracker.clearAll()
    }

    fun offerUserVerificationResult(userVerificationResult: UserVerificationResult) {
        userVerificationResponseQueue.offer(userVerificationResult)
        cryptoSignature = null
        cryptoCipher = null
        activityStackTracker.clearAll()
    }

    @WorkerThread
    override fun onFipsUserVerificationRequired(
        initializedCipher: Cipher,
        userVerificationType: UserVerificationType,
    ): UserVerificationResult {
        cryptoCipher = initializedCipher
        // Dispatch user verification to active activity or append it to users task stack
        val hasChallengeInFlight = challengeTracker.hasChallengeInFlight()
        val isAppVisible = appStateTracker.isAppVisible()
        val message = "" + hasChallengeInFlight + "" + isAppVisible
        if (Timber.treeCount > 0) Timber.tag(TAG).d(message)
        if (hasChallengeInFlight) {
            startUserVerification(pushAuthenticatorCancel = true, userVerificationType)
        } else {
            if (!isAppVisible || appStateTracker.isFromAppLinks) {
                appStateTracker.isFromAppLinks = false
                if (!isAppVisible) {
                    showUserVerificationRequiredNotification(userVerificationType)
                } else {
                    startUserVerification(false, userVerificationType)
                }
            } else {
                val userVerificationIntent = UserVerificationActivity.createUserVerificationIntent(
                    context,
                    true,
                    false,
                    userVerificationType,
                ).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(userVerificationIntent)
            }
        }

        // wait for the user's response; an empty result on timeout or interruption
        return try {
            userVerificationResponseQueue.poll(TIMEOUT_IN_SECONDS, TimeUnit.SECONDS) ?: UserVerificationResult(null)
        } catch (e: InterruptedException) {
            if (Timber.treeCount > 0) Timber.tag(TAG).e(e, "")
            UserVerificationResult(null)
        }
    }

    override fun onRemediationRequired(eventData: RemediationEventData): ConsentResponse {
        if (handleForceUpdateFlowIfRequired()) return ConsentResponse.USER_ABANDONED
        val message = "" + eventData.javaClass.simpleName
        if (Timber.treeCount > 0) Timber.tag(TAG).i(message)

        when (eventData) {
            is RemediationEventData.EnableUserVerification -> {
                return doUserVerificationRemediation(eventData.method, eventData.eventData, eventData.enrollmentId, eventData.keyType, shouldUpdateExistingKey = false)
            }
            is RemediationEventData.UpdateExistingUserVerification -> {
                return doUserVerificationRemediation(eventData.method, eventData.eventData, eventData.enrollmentId, eventData.keyType, shouldUpdateExistingKey = true)
            }
            else -> {
                val warning = "" + eventData.javaClass.simpleName + ""
                if (Timber.treeCount > 0) Timber.tag(TAG).w(warning)
                return ConsentResponse.CANCELLED_REMEDIATION_PROMPT
            }
        }
    }

    /**
     * Returns the managed configuration values for the required signals that have one.
     *
     * @param requiredSignals A list of signals for which values were requested.
     */
    override fun onSignalsRequested(requiredSignals: List<String>): Map<String, String> =
        mutableMapOf<String, String>().apply {
            requiredSignals.forEach {
                if (it == "") {
                    appConfigManager.getManagedConfig("")?.let { managedConfig -> this[it] = managedConfig }
                }
            }
        }

    @WorkerThread
    override fun onUserConsent(eventData: UserMediationEventData): ConsentResponse {
        if (handleForceUpdateFlowIfRequired()) return ConsentResponse.USER_ABANDONED
        return showUserConsent(eventData, null)
    }

    override fun onUserSelection(userIds: List<String>): String? = runBlocking {
        authenticatorRepository.getDefaultEnrollmentUserIdFromUsersIds(userIds)
    }

    @WorkerThread
    override fun onUserVerificationRequired(eventData: UserVerificationEventData): UserVerificationResult {
        if (handleForceUpdateFlowIfRequired()) return UserVerificationResult(ConsentResponse.USER_ABANDONED)
        val (type, signature) = eventData
        val userVerificationType = eventData.keyType.toUserVerificationType()
        cryptoSignature = signature
        val transactionId = eventData.transactionId.takeUnless { it.isBlank() }
        when (type) {
            UserVerificationEventType.APPROVE_SIGNED_NONCE_CHALLENGE -> {
                if (appStateTracker.isAppVisible()) {
                    startUserVerification(false, userVerificationType)
                } else {
                    showUserVerificationRequiredNotification(userVerificationType)
                }
            }
            UserVerificationEventType.APPROVE_PUSH_CHALLENGE -> {
                startUserVerification(pushAuthenticatorCancel = true, userVerificationType)
            }
            UserVerificationEventType.USER_VERIFICATION_AUTH,
            UserVerificationEventType.DELETE_ENROLLMENT,
            UserVerificationEventType.DISABLE_USER_VERIFICATION,
            -> {
                context.startActivity(
                    UserVerificationActivity.createUserVerificationIntent(
                        context,
                        true,
                        false,
                        userVerificationType,
                    ).apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    },
                )
            }
        }

        // wait for the user's response; an empty result on timeout or interruption
        return try {
            userVerificationResponseQueue.poll(TIMEOUT_IN_SECONDS, TimeUnit.SECONDS)?.run {
                val isUserVerificationValidationAcceptable = (consentResponse == ConsentResponse.APPROVED_USER_VERIFICATION)
                if (transactionId != null) {
                    AuthenticationScenario.addProperties(
                        transactionId,
                        mapOf(
                            "" to AuthenticationScenario.analyticsValueForKeyType(eventData.keyType),
                            "" to isUserVerificationValidationAcceptable.toString(),
                        ),
                    )
                }
                this
            } ?: run {
                if (transactionId != null) {
                    AuthenticationScenario.addProperties(
                        transactionId,
                        mapOf(
                            "" to AuthenticationScenario.analyticsValueForKeyType(eventData.keyType),
                            "" to "",
                        ),
                    )
                }
                UserVerificationResult(null)
            }
        } catch (e: InterruptedException) {
            if (Timber.treeCount > 0) Timber.tag(TAG).e(e, "")
            if (transactionId != null) {
                AuthenticationScenario.addProperties(
                    transactionId,
                    mapOf(
                        "" to AuthenticationScenario.analyticsValueForKeyType(eventData.keyType),
                        "" to "",
                    ),
                )
            }
            UserVerificationResult(null)
        }
    }

    fun setRemediationInProgress(isInProgress: Boolean) {
        val message = "" + isInProgress
        if (Timber.treeCount > 0) Timber.tag(TAG).i(message)
        isRemediationInProgress.set(isInProgress)
    }

    fun unregisterNotificationDismissedReceiver() {
        try {
            // unregister the notification dismissal receiver
            context.unregisterReceiver(dismissNotificationReceiver)
        } catch (e: IllegalArgumentException) {
            // the receiver was not registered
        }
    }

    /**
     * This is a helper class which tracks activity currently on viewable screen.
     */
    class ActivityStackTracker {
        val startActivityContextMap = Collections.synchronizedMap(mutableMapOf<Class<Activity>, WeakReference<Activity>>())

        @Synchronized
        @Suppress("UNCHECKED_CAST")
        fun remove(activity: Activity) {
            remove(activity::class.java as Class<Activity>)
        }

        private fun remove(activityClass: Class<Activity>) {
            val removeActivity = startActivityContextMap.remove(activityClass)
            removeActivity?.clear()
        }

        @Synchronized
        @Suppress("UNCHECKED_CAST")
        fun add(activity: Activity) {
            // remove any existing activity with same key
            remove(activity)

            // then add it (without this, you would be updating, not inserting)
            startActivityContextMap[activity::class.java as Class<Activity>] = WeakReference(activity)
        }

        @Synchronized
        fun clearAll() {
            startActivityContextMap.keys.toList().forEach { remove(it) }
        }

        @Synchronized
        fun get() = startActivityContextMap.entries.lastOrNull { (_, activity) -> activity?.get() != null }?.value?.get()
    }

    companion object {
        var cryptoCipher: Cipher? = null
            private set

        var cryptoSignature: Signature? = null
            private set
        const val TIMEOUT_IN_SECONDS = 300L
        const val USER_VERIFICATION_REQUEST_CODE = 5
        const val USER_CONSENT_REQUEST_CODE = 6
        const val USER_CONSENT_CONTINUE_REQUEST_CODE = 7
        const val USER_REMEDIATION_REQUEST_CODE = 8
        const val USER_REMEDIATION_NOTIFICATION_DISMISSED = ""
        const val USER_VERIFICATION_NOTIFICATION_DISMISSED = ""
        const val USER_CONSENT_NOTIFICATION_DISMISSED = ""

        @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
        const val APPROVE = ""

        @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
        const val DENY = ""
        val activityStackTracker = ActivityStackTracker()
    }
}
