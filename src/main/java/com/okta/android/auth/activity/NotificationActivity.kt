package com.okta.android.auth.activity

import android.app.Fragment
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import app.integrity.CharDecoder
import app.integrity.CodePointReader
import app.integrity.IntSource
import app.integrity.KeySource
import app.integrity.LiteralDecoder
import app.integrity.RandomSource
import app.integrity.SeededRandom
import app.integrity.StringDecoder
import app.integrity.TextDecoder
import com.okta.android.auth.AppStateTracker
import com.okta.android.auth.R
import com.okta.android.auth.core.NotificationGenerator
import com.okta.android.auth.fragment.NotificationFragment
import com.okta.android.auth.fragment.NotificationHighFailureFragment
import com.okta.android.auth.push.GcmController
import com.okta.android.auth.push.challenge.ChallengeInformation
import com.okta.android.auth.push.challenge.ChallengeResponseProcessor
import javax.inject.Inject
import timber.log.Timber

/**
 * Base for all push notification activities. Handles the floating notification view.
 */
abstract class NotificationActivity : SecureActivity(), NotificationHighFailureFragment.NotificationFailureListener {
    /**
     * The Fragment that is currently notifying the user.
     */
    var currentNotification: Fragment? = null
        private set

    /**
     * The main content view.
     */
    private lateinit var mChildContainer: ViewGroup

    /**
     * Used for building the push notification messages.
     */
    @Inject
    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    lateinit var notificationGenerator: NotificationGenerator

    /**
     * Used for tracking the active activity of the app.
     */
    @Inject
    lateinit var stateTracker: AppStateTracker

    /**
     * Used for controlling and responding to GCM events.
     */
    @Inject
    lateinit var gcmController: GcmController


    override fun setContentView(layoutResID: Int) {
        val inflater = LayoutInflater.from(this)

        val activityView = inflater.inflate(layoutResID, mChildContainer, false)
        mChildContainer.removeAllViews()

        // Now add this the "activity view" container.
        mChildContainer.addView(activityView)
    }

    override fun setContentView(view: View?) {
        mChildContainer.removeAllViews()

        mChildContainer.addView(view)
    }

    override fun setContentView(view: View?, params: ViewGroup.LayoutParams?) {
        mChildContainer.removeAllViews()

        mChildContainer.addView(view, params)
    }


    /**
     * Cancels the notification.
     *
     * @param fragment The notification fragment to destroy.
     */
    override fun cancelNotification(fragment: Fragment) {
        destroyNotification(fragment)

        notificationGenerator.resetNotification()
    }

    /**
     * Removes the response fragment.
     *
     * @param fragment Response fragment to destroy.
     */
    fun destroyNotification(fragment: Fragment?) {
        if (fragment != null && fragment === currentNotification) {
            val fragmentManager = fragmentManager
            val transaction = fragmentManager.beginTransaction()

            transaction.setCustomAnimations(
                R.animator.pull_in_bottom, R.animator.push_out_bottom,
                R.animator.pull_in_bottom, R.animator.push_out_bottom
            )
            transaction.remove(fragment)
            transaction.commit()

            // Once the current notification is removed, this ensures APP won't think there is still a notification visible
            currentNotification = null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        super.setContentView(R.layout.notification_activity)

        overridePendingTransition(R.anim.activity_open_enter, R.anim.activity_open_exit)

        mChildContainer = findViewById<View>(R.id.notification_act_body) as ViewGroup
    }

    override fun onPause() {
        super.onPause()

        stateTracker.setActiveActivity(null)
    }

    override fun onResume() {
        super.onResume()

        stateTracker.setActiveActivity(this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        destroyNotification(currentNotification)

        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()

        if (notificationGenerator.hasPendingNotification()) {
            notificationGenerator.reportSavedNotification()
        }
    }

    override fun onStop() {
        super.onStop()

        destroyNotification(currentNotification)
    }

    /**
     * Responds to a notification fragment's request to send an authentication response to the
     * server, with a given notification action.
     *
     * @param fragment The fragment that is retrying an up-call.
     * @param action   The action that the fragment wants to take.
     * @param extras   The additional data for the specified action.
     */
    public override fun retry(fragment: Fragment?, action: String, extras: Bundle) {
        /* Remove the fragment */
        destroyNotification(fragment)

        val retryMessage = StringDecoder.decode(
            "",
            (IntSource.key() xor 0xfffff5fa.toInt()).toShort(),
            (IntSource.key() xor 0xffff83da.toInt()).toShort()
        ) + action
        if (Timber.treeCount > 0) {
            Timber.tag(TAG).d(null as Throwable?, retryMessage)
        }

        val actionKey = (RandomSource.key() xor 0x2a94).toShort()
        val actionChars = IntArray("".length)
        val actionReader = CodePointReader("")
        var actionIndex = 0
        while (actionReader.hasNext()) {
            val codePoint = actionReader.next()
            val decoder = CharDecoder.of(codePoint)
            actionChars[actionIndex] =
                decoder.fromInt(actionKey + actionKey + actionKey + actionIndex + decoder.toInt(codePoint))
            actionIndex++
        }
        val expectedAction = String(actionChars, 0, actionIndex)

        if (action.equals(expectedAction, ignoreCase = true)) {
            var notificationInfo: ChallengeInformation?

            val keyBase = (SeededRandom.key() xor 0xfffff306.toInt()).toShort()
            val keyStep = (SeededRandom.key() xor 0xffff8932.toInt()).toShort()
            val keyChars = IntArray("".length)
            val keyReader = CodePointReader("")
            var keyIndex = 0
            while (keyReader.hasNext()) {
                val codePoint = keyReader.next()
                val decoder = CharDecoder.of(codePoint)
                keyChars[keyIndex] = decoder.fromInt(decoder.toInt(codePoint) - ((keyIndex * keyStep) xor keyBase.toInt()))
                keyIndex++
            }
            val challengeKey = String(keyChars, 0, keyIndex)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                notificationInfo = runCatching {
                    extras.getParcelable(challengeKey, ChallengeInformation::class.java)
                }.getOrNull()

                if (notificationInfo == null) {
                    extras.classLoader = ChallengeInformation::class.java.classLoader

                    @Suppress("DEPRECATION")
                    notificationInfo = extras.getParcelable(challengeKey)
                }
            } else {
                extras.classLoader = ChallengeInformation::class.java.classLoader

                @Suppress("DEPRECATION")
                notificationInfo = extras.getParcelable(challengeKey)
            }

            if (notificationInfo == null) {
                val missingInfoMessage = TextDecoder.decode(
                    "",
                    (RandomSource.key() xor 0x1a79).toShort(),
                    (RandomSource.key() xor 0x14e9).toShort()
                )
                val runtimeException = RuntimeException(missingInfoMessage)
                if (Timber.treeCount > 0) {
                    Timber.tag(TAG).e(runtimeException, missingInfoMessage)
                }
                return
            }

            val choice = ChallengeResponseProcessor.getUserResponseStateFromBundle(
                extras,
                ChallengeResponseProcessor.UserResponseState.COMPLETE
            )

            val hasPin = extras.getBoolean(
                LiteralDecoder.decode(
                    "",
                    (KeySource.key() xor 0xfffffdb8.toInt()).toShort(),
                    (KeySource.key() xor 0xfffff739.toInt()).toShort()
                ),
                false
            )

            gcmController.run {
                sendUserResponse(this@NotificationActivity, notificationInfo, choice, hasPin)
            }

        } else {
            val errorKey = (KeySource.key() xor 0xffffafee.toInt()).toShort()
            val errorChars = IntArray("".length)
            val errorReader = CodePointReader("")
            var errorIndex = 0
            while (errorReader.hasNext()) {
                val codePoint = errorReader.next()
                val decoder = CharDecoder.of(codePoint)
                errorChars[errorIndex] = decoder.fromInt(decoder.toInt(codePoint) - (errorKey + errorIndex))
                errorIndex++
            }
            throw RuntimeException(String(errorChars, 0, errorIndex))
        }
    }

    /**
     * Displays a given notification fragment, replacing any existing one.
     *
     * @param fragment The fragment to show.
     */
    fun showNotification(fragment: NotificationFragment?) {
        if (fragment != null) {
            val fragmentManager = fragmentManager
            val transaction = fragmentManager.beginTransaction()

            transaction.setCustomAnimations(
                R.animator.pull_in_bottom, R.animator.push_out_bottom,
                R.animator.pull_in_bottom, R.animator.push_out_bottom
            )

            if (currentNotification == null) {
                transaction.add(R.id.bottom_notification, fragment)
            } else {
                transaction.replace(R.id.bottom_notification, fragment)
            }

            transaction.commit()

            currentNotification = fragment

            // Update the accessibility description of the notification container.
            if (fragment.arguments != null) {
                val accessibilityText = fragment.accessibilityMessage

                if (accessibilityText != null) {
                    val childView = findViewById<View>(R.id.bottom_notification)
                    childView.contentDescription = accessibilityText
                }
            }
        }
    }

    companion object {
        /**
         * Used for logging.
         */
        @JvmField
        val TAG: String = NotificationActivity::class.java.simpleName
    }
}
