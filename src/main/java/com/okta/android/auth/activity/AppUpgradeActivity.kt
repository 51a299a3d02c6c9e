package com.okta.android.auth.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.app.NotificationManagerCompat
import com.okta.android.auth.OktaComponent
import com.okta.android.auth.R
import com.okta.android.auth.logger.OkLog
import com.okta.android.auth.push.GcmController
import com.okta.android.auth.util.AndroidSystemActions
import com.okta.android.auth.util.AppUpgradeSettingsUtil
import java.lang.reflect.InvocationTargetException
import javax.inject.Inject
import app.integrity.CallGuard
import app.integrity.CharDecoder
import app.integrity.CipherMask
import app.integrity.CipherNonce
import app.integrity.CipherOffset
import app.integrity.CipherPad
import app.integrity.CipherSalt
import app.integrity.CipherSeed
import app.integrity.CipherShift
import app.integrity.CipherTweak
import app.integrity.KeyTable
import app.integrity.LabelCipher
import app.integrity.NameCipher
import app.integrity.PairCipher
import app.integrity.PathCipher
import app.integrity.StringCursor
import app.integrity.TextCipher

/**
 * Activity that asks the user to upgrade the app and can send them to the Google Play store.
 */
class AppUpgradeActivity : NotificationActivity() {

    @Inject
    lateinit var androidSystemActions: AndroidSystemActions

    @Inject
    lateinit var notificationManager: NotificationManagerCompat

    @Inject
    lateinit var appUpgradeSettingsUtil: AppUpgradeSettingsUtil

    /**
     * Type of app upgrade that is happening.
     */
    private lateinit var upgradeType: AppUpgradeSettingsUtil.UpgradeStatus

    override fun inject(oktaComponent: OktaComponent) {
        oktaComponent.inject(this)
    }

    override fun shouldCheckForForcedUpgrade(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val playStoreIntent: Intent? = androidSystemActions.generatePlayStoreIntent()

        val launchKey = run {
            val key = (CipherPad.value() xor 0xffffa723.toInt()).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var count = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val decoder = CharDecoder.of(ch)
                codes[count] = decoder.charOf(decoder.codeOf(ch) - (key + count))
                count++
            }
            String(codes, 0, count)
        }
        if (intent.getBooleanExtra(launchKey, false)) {
            notificationManager.cancel(2)
            if (playStoreIntent != null) {
                OkLog.i(TAG, NameCipher.decode("", (CipherSalt.value() xor 0xffffaa18.toInt()).toShort()))
                // Start the Play store activity through reflection
                CallGuard.check()
                startActivity(playStoreIntent)
                // Finish and remove the task from the back stack
                finishAndRemoveTask()
                return
            }
        }

        setContentView(R.layout.in_app_update)
        val appNameValue = getString(R.string.app_name_short)
        val appName: String = appNameValue as String
        val notNowButton: View = findViewById<View>(R.id.update_button_not_now)!!
        val updateButton: View = findViewById<View>(R.id.update_button_update)!!
        val titleText: TextView = findViewById<TextView>(R.id.update_title_text)!!
        val subtitleText: TextView = findViewById<TextView>(R.id.update_subtitle_text)!!
        val bodyText: TextView = findViewById<TextView>(R.id.update_body_text)!!

        val titleValue = getString(R.string.app_update_title_text_flexible, *arrayOf<Any?>(appName))
        titleText.text = titleValue as String?
        if (playStoreIntent != null) {
            updateButton.setOnClickListener {
                OkLog.i(TAG, run {
                    val first = (CipherSeed.value() xor 0xffff9b0d.toInt()).toShort()
                    val second = (CipherSeed.value() xor 0xfffff5f9.toInt()).toShort()
                    val codes = IntArray("".length)
                    val cursor = StringCursor("")
                    var count = 0
                    while (cursor.hasNext()) {
                        val ch = cursor.next()
                        val decoder = CharDecoder.of(ch)
                        codes[count] = decoder.charOf(first + count + decoder.codeOf(ch) - second)
                        count++
                    }
                    String(codes, 0, count)
                })
                // Start the Play store activity through reflection
                CallGuard.check()
                startActivity(playStoreIntent)
                setResult(RESULT_OK)
                finish()
            }
        } else {
            OkLog.w(TAG, KeyTable.unwrap("", (CipherSeed.value() xor 0xffff8800.toInt()).toShort()))
            updateButton.visibility = View.GONE
        }
        notNowButton.setOnClickListener {
            OkLog.i(
                TAG,
                LabelCipher.decode(
                    "",
                    (CipherShift.value() xor 0x6b95).toShort(),
                    (CipherShift.value() xor 0x7352).toShort()
                )
            )
            setResult(RESULT_CANCELED)
            finish()
        }
        upgradeType = appUpgradeSettingsUtil.checkForAppUpgrade(this)
        if (upgradeType == AppUpgradeSettingsUtil.UpgradeStatus.FORCE_UPGRADE) {
            onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    OkLog.i(TAG, KeyTable.restore("", (CipherMask.value() xor 0x102d).toShort()))
                    // Finish and remove the task instead of going back
                    finishAndRemoveTask()
                }
            })
        }
        val startingPrefix = run {
            val first = (CipherShift.value() xor 0x670a).toShort()
            val second = (CipherShift.value() xor 0x71bd).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var count = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val decoder = CharDecoder.of(ch)
                codes[count] = decoder.charOf(decoder.codeOf(ch) - (first + count) - second)
                count++
            }
            String(codes, 0, count)
        }
        OkLog.i(TAG, "$startingPrefix$upgradeType")
        val googlePlayServicesState = gcmController.checkPlayServicesState(this)
        val havePlayServicesToLaunchApp =
                googlePlayServicesState == GcmController.PlayServicesState.AVAILABLE
        when (upgradeType) {
            AppUpgradeSettingsUtil.UpgradeStatus.ENCOURAGE_UPGRADE -> {
                if (havePlayServicesToLaunchApp) {
                    appUpgradeSettingsUtil.onEncourageUpgrade()
                    val subtitleValue = getString(R.string.app_update_subtitle_text_encourage_flexible, *arrayOf<Any?>(appName))
                    subtitleText.text = subtitleValue as String?
                    // No body text for the encourage upgrade
                    bodyText.visibility = View.GONE
                } else {
                    val message = PairCipher.decode(
                        "",
                        (CipherShift.value() xor 0x36df).toShort(),
                        (CipherShift.value() xor 0x21fc).toShort()
                    ) + upgradeType
                    val e = IllegalStateException(message)
                    OkLog.e(TAG, message, e)
                    finish()
                }
            }

            AppUpgradeSettingsUtil.UpgradeStatus.FORCE_UPGRADE -> {
                notNowButton.visibility = View.GONE
                val subtitleValue = getString(R.string.app_update_subtitle_text_force_flexible, *arrayOf<Any?>(appName))
                subtitleText.text = subtitleValue as String?
                val bodyTextString = if (havePlayServicesToLaunchApp) {
                    getString(R.string.app_update_body_text_force_with_services_flexible_on_not_in, *arrayOf<Any?>(appName))
                } else {
                    updateButton.visibility = View.GONE
                    getString(R.string.app_update_body_text_force_without_services_flexible, *arrayOf<Any?>(appName))
                }
                bodyText.text = bodyTextString as String?
            }

            AppUpgradeSettingsUtil.UpgradeStatus.NONE -> {
                val message = TextCipher.decode("", (CipherTweak.value() xor 0x5fa4).toShort()) + upgradeType
                val e = IllegalStateException(message)
                OkLog.e(TAG, message, e)
                // Finish without showing the activity
                finish()
            }
        }
    }

    companion object {

        /**
         * Extra key to request that this activity launch the Google Play store instead of showing
         * the message.
         */
        @JvmField
        val LAUNCH_GOOGLE_PLAY_KEY: String = run {
            val key = (CipherSalt.value() xor 0xfffff733.toInt()).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var count = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val decoder = CharDecoder.of(ch)
                codes[count] = decoder.charOf(key + key + count + decoder.codeOf(ch))
                count++
            }
            String(codes, 0, count)
        }

        @JvmField
        val TAG: String = AppUpgradeActivity::class.java.simpleName

        /**
         * Returns the [Intent] that can be used to start the app Upgrade activity to
         * encourage the user to upgrade the app but it doesn't do anything specific to force it.
         *
         * @param context The context that should be used to create the activity request
         */
        fun generateEncourageAppUpgradeActivityIntent(context: Context): Intent {
            return Intent(context, AppUpgradeActivity::class.java)
        }

        /**
         * Returns an Intent that can be used to start the Activity that requests the user upgrade the app
         * @param context The context that should be used to create the activity request
         * @param launchGooglePlayAndClose If true then this force-update activity is closed
         * and the Google Play store app is launched.
         */
        fun generateForceAppUpgradeActivityIntent(
            context: Context,
            launchGooglePlayAndClose: Boolean
        ): Intent {
            val intent = Intent(context, AppUpgradeActivity::class.java)
            // Start in a new task and clear any existing task
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            intent.putExtra(run {
                val key = (CipherMask.value() xor 0x6bf5).toShort()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var count = 0
                while (cursor.hasNext()) {
                    val ch = cursor.next()
                    val decoder = CharDecoder.of(ch)
                    codes[count] = decoder.charOf(decoder.codeOf(ch) - (key.toInt() xor count))
                    count++
                }
                String(codes, 0, count)
            }, launchGooglePlayAndClose)
            return intent
        }
    }
}
