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
                val activityClass = Class.forName(LabelCipher.restore("", (CipherMask.value() xor 0x80c).toShort()))
                val intentClass = Class.forName(run {
                    val first = (CipherOffset.value() xor 0x23d).toShort()
                    val second = (CipherOffset.value() xor 0x4785).toShort()
                    val codes = IntArray("".length)
                    val cursor = StringCursor("")
                    var count = 0
                    while (cursor.hasNext()) {
                        val ch = cursor.next()
                        val decoder = CharDecoder.of(ch)
                        codes[count] = decoder.charOf(
                            (KeyTable.keys[count % KeyTable.keys.size] xor (first + first + count * second)) +
                                decoder.codeOf(ch)
                        )
                        count++
                    }
                    String(codes, 0, count)
                })
                val startMethod = activityClass.getMethod(
                    KeyTable.restore("", (CipherNonce.value() xor 0xffffdf4d.toInt()).toShort()),
                    intentClass
                )
                try {
                    startMethod.isAccessible = true
                    startMethod.invoke(this, playStoreIntent)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                // Finish and remove the task from the back stack
                finishAndRemoveTask()
                return
            }
        }

        setContentView(R.layout.in_app_update)
        val appNameClass = Class.forName(KeyTable.reveal("", (CipherSalt.value() xor 0xffff8013.toInt()).toShort()))
        val appNameMethod = appNameClass.getMethod(run {
            val key = (CipherOffset.value() xor 0x5e0b).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var count = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val decoder = CharDecoder.of(ch)
                codes[count] = decoder.charOf(
                    decoder.codeOf(ch) - (KeyTable.keys[count % KeyTable.keys.size] xor (key + count))
                )
                count++
            }
            String(codes, 0, count)
        }, Int::class.javaPrimitiveType)
        val appNameValue = try {
            appNameMethod.isAccessible = true
            appNameMethod.invoke(this, R.string.app_name_short)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val appName: String = appNameValue as String
        val notNowButton: View = findViewById<View>(R.id.update_button_not_now)!!
        val updateButton: View = findViewById<View>(R.id.update_button_update)!!
        val titleText: TextView = findViewById<TextView>(R.id.update_title_text)!!
        val subtitleText: TextView = findViewById<TextView>(R.id.update_subtitle_text)!!
        val bodyText: TextView = findViewById<TextView>(R.id.update_body_text)!!

        val titleClass = Class.forName(run {
            val key = (CipherShift.value() xor 0x905).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var count = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val decoder = CharDecoder.of(ch)
                codes[count] = decoder.charOf(decoder.codeOf(ch) - (key + key + count))
                count++
            }
            String(codes, 0, count)
        })
        val titleMethod = titleClass.getMethod(
            TextCipher.restore("", (CipherOffset.value() xor 0x3884).toShort()),
            Int::class.javaPrimitiveType,
            Array<Any>::class.java
        )
        val titleValue = try {
            titleMethod.isAccessible = true
            titleMethod.invoke(this, R.string.app_update_title_text_flexible, arrayOf<Any?>(appName))
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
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
                val activityClass = Class.forName(KeyTable.decode("", (CipherSalt.value() xor 0xffff9e9a.toInt()).toShort()))
                val intentClass = Class.forName(run {
                    val key = (CipherMask.value() xor 0xa41).toShort()
                    val codes = IntArray("".length)
                    val cursor = StringCursor("")
                    var count = 0
                    while (cursor.hasNext()) {
                        val ch = cursor.next()
                        val decoder = CharDecoder.of(ch)
                        codes[count] = decoder.charOf(
                            (KeyTable.keys[count % KeyTable.keys.size] xor (key + key + count)) + decoder.codeOf(ch)
                        )
                        count++
                    }
                    String(codes, 0, count)
                })
                val startMethod = activityClass.getMethod(run {
                    val key = (CipherMask.value() xor 0x53c5).toShort()
                    val codes = IntArray("".length)
                    val cursor = StringCursor("")
                    var count = 0
                    while (cursor.hasNext()) {
                        val ch = cursor.next()
                        val decoder = CharDecoder.of(ch)
                        codes[count] = decoder.charOf(decoder.codeOf(ch) - (key + key + key + count))
                        count++
                    }
                    String(codes, 0, count)
                }, intentClass)
                try {
                    startMethod.isAccessible = true
                    startMethod.invoke(this, playStoreIntent)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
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
                    val subtitleClass = Class.forName(
                        PathCipher.decode(
                            "",
                            (CipherOffset.value() xor 0x751a).toShort(),
                            (CipherOffset.value() xor 0x167).toShort()
                        )
                    )
                    val subtitleMethod = subtitleClass.getMethod(run {
                        val first = (CipherNonce.value() xor 0xffffd3d7.toInt()).toShort()
                        val second = (CipherNonce.value() xor 0xffffdf11.toInt()).toShort()
                        val codes = IntArray("".length)
                        val cursor = StringCursor("")
                        var count = 0
                        while (cursor.hasNext()) {
                            val ch = cursor.next()
                            val decoder = CharDecoder.of(ch)
                            codes[count] = decoder.charOf(
                                decoder.codeOf(ch) -
                                    (KeyTable.keys[count % KeyTable.keys.size] xor (count * second + first))
                            )
                            count++
                        }
                        String(codes, 0, count)
                    }, Int::class.javaPrimitiveType, Array<Any>::class.java)
                    val subtitleValue = try {
                        subtitleMethod.isAccessible = true
                        subtitleMethod.invoke(
                            this,
                            R.string.app_update_subtitle_text_encourage_flexible,
                            arrayOf<Any?>(appName)
                        )
                    } catch (e: InvocationTargetException) {
                        throw e.cause!!
                    }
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
                val subtitleClass = Class.forName(run {
                    val key = (CipherMask.value() xor 0x1e6f).toShort()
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
                })
                val subtitleMethod = subtitleClass.getMethod(run {
                    val first = (CipherOffset.value() xor 0x18a).toShort()
                    val second = (CipherOffset.value() xor 0x407b).toShort()
                    val codes = IntArray("".length)
                    val cursor = StringCursor("")
                    var count = 0
                    while (cursor.hasNext()) {
                        val ch = cursor.next()
                        val decoder = CharDecoder.of(ch)
                        codes[count] = decoder.charOf(first + count + decoder.codeOf(ch) + second)
                        count++
                    }
                    String(codes, 0, count)
                }, Int::class.javaPrimitiveType, Array<Any>::class.java)
                val subtitleValue = try {
                    subtitleMethod.isAccessible = true
                    subtitleMethod.invoke(this, R.string.app_update_subtitle_text_force_flexible, arrayOf<Any?>(appName))
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                subtitleText.text = subtitleValue as String?
                val bodyTextString = if (havePlayServicesToLaunchApp) {
                    val bodyClass = Class.forName(NameCipher.decode("", (CipherSeed.value() xor 0xffffb886.toInt()).toShort()))
                    val bodyMethod = bodyClass.getMethod(run {
                        val key = (CipherShift.value() xor 0x613d).toShort()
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
                    }, Int::class.javaPrimitiveType, Array<Any>::class.java)
                    try {
                        bodyMethod.isAccessible = true
                        bodyMethod.invoke(
                            this,
                            R.string.app_update_body_text_force_with_services_flexible_on_not_in,
                            arrayOf<Any?>(appName)
                        )
                    } catch (e: InvocationTargetException) {
                        throw e.cause!!
                    }
                } else {
                    updateButton.visibility = View.GONE
                    val bodyClass = Class.forName(
                        NameCipher.restore(
                            "",
                            (CipherOffset.value() xor 0x2478).toShort(),
                            (CipherOffset.value() xor 0x6bef).toShort()
                        )
                    )
                    val bodyMethod = bodyClass.getMethod(
                        KeyTable.restore("", (CipherMask.value() xor 0x2959).toShort()),
                        Int::class.javaPrimitiveType,
                        Array<Any>::class.java
                    )
                    try {
                        bodyMethod.isAccessible = true
                        bodyMethod.invoke(
                            this,
                            R.string.app_update_body_text_force_without_services_flexible,
                            arrayOf<Any?>(appName)
                        )
                    } catch (e: InvocationTargetException) {
                        throw e.cause!!
                    }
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
