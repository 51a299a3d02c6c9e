package com.okta.android.auth.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.okta.android.auth.OktaComponent
import com.okta.android.auth.R
import com.okta.android.auth.auth.AuthenticatorEventListener
import com.okta.android.auth.fragment.PopAsFactorBottomSheet
import com.okta.android.auth.util.DispatcherProvider
import com.okta.android.auth.util.NotificationUtil
import com.okta.android.auth.util.TAG
import com.okta.devices.event.UserMediationEventData
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import obfuscation.CallGuard
import obfuscation.CharCodec
import obfuscation.CodePointCursor
import obfuscation.DualKeyDecoder
import app.integrity.KeySource
import obfuscation.LiteralDecoder
import obfuscation.MaskSource
import obfuscation.NonceSource
import obfuscation.PadSource
import obfuscation.SaltSource
import obfuscation.SeedSource
import obfuscation.ShiftSource
import obfuscation.StringRestorer
import obfuscation.StringTable
import obfuscation.StringUnmasker
import obfuscation.TextDecoder
import obfuscation.TextUnscrambler
import timber.log.Timber

class UserConsentActivity : SecureActivity() {

    @Inject
    lateinit var authenticatorEventListener: AuthenticatorEventListener

    @Inject
    lateinit var dispatcherProvider: DispatcherProvider

    @JvmField
    var postSuccessIntent: Intent? = null

    private fun Intent.getNonBlankString(name: String, fallback: String): String =
        getStringExtra(name)
            ?.takeIf { it.isNotBlank() }
            ?: fallback

    private fun showPopAsFactorBottomSheet(
        organizationName: String,
        userName: String,
        organizationUrl: String,
        onEvent: (approved: Boolean) -> Unit
    ) {
        val popAsFactorBottomSheet = PopAsFactorBottomSheet.newInstance(
            organizationName,
            userName,
            organizationUrl
        )
            .apply { setOnEventHandler(onEvent) }
        popAsFactorBottomSheet.show(
            supportFragmentManager,
            LiteralDecoder.decode("", (NonceSource.get() xor 0x456d).toShort())
        )

        // force finish activity after 5 minutes
        lifecycleScope.launch(dispatcherProvider.main()) {
            delay(TimeUnit.SECONDS.toMillis(300L))
            finishAndRemoveTask()
        }
    }

    override fun inject(oktaComponent: OktaComponent) {
        oktaComponent.inject(this)
    }

    fun onConsent(consent: Boolean) {
        NotificationUtil.dismissNotification(this, 6)
        authenticatorEventListener.offerUserConsentResult(consent)

        if (consent) {
            postSuccessIntent?.let {
                CallGuard.check()
                // its hidden class and method names are empty: the direct call they name
                startActivity(it)

                finish()
                return
            }
        }

        finishAndRemoveTask()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.user_verification_activity)
        authenticatorEventListener.unregisterNotificationDismissedReceiver()

        val postSuccessIntentKey = TextUnscrambler.decode("", (ShiftSource.get() xor 0x2d45).toShort())
        if (intent.hasExtra(postSuccessIntentKey)) {
            postSuccessIntent = if (Build.VERSION.SDK_INT >= 33) {
                intent.runCatching {
                    getParcelableExtra(
                        postSuccessIntentKey,
                        Intent::class.java
                    )
                }.getOrNull()
                    ?: intent.run {
                        setExtrasClassLoader(Intent::class.java.classLoader)
                        @Suppress("DEPRECATION")
                        getParcelableExtra<Intent>(postSuccessIntentKey)
                    }
            } else {
                intent.run {
                    setExtrasClassLoader(Intent::class.java.classLoader)
                    @Suppress("DEPRECATION") // earlier APIs don't have another way to do this
                    getParcelableExtra<Intent>(postSuccessIntentKey)
                }
            }
        }

        val responseKey = DualKeyDecoder.decode(
            "",
            (NonceSource.get() xor 0x95b).toShort(),
            (NonceSource.get() xor 0x66c7).toShort()
        )
        if (intent.hasExtra(responseKey)) {
            val tag = TAG
            if (Timber.treeCount > 0) {
                val tree = Timber.tag(tag)
                val message = run {
                    val key = (SeedSource.get() xor 0xffffb4e6.toInt()).toShort().toInt()
                    val offset = (SeedSource.get() xor 0xffffb737.toInt()).toShort().toInt()
                    val codePoints = IntArray("".length)
                    val cursor = CodePointCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val codec = CharCodec.forCodePoint(codePoint)
                        codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (key + index) - offset)
                        index++
                    }
                    String(codePoints, 0, index)
                }
                tree.i(null as Throwable?, message)
            }
            onConsent(intent.getBooleanExtra(responseKey, false))
            NotificationUtil.dismissNotification(this, 6)
            return
        }

        val tag = TAG
        if (Timber.treeCount > 0) {
            val tree = Timber.tag(tag)
            val message = run {
                val key = (KeySource.get() xor 0xffffda84.toInt()).toShort().toInt()
                val codePoints = IntArray("".length)
                val cursor = CodePointCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val codec = CharCodec.forCodePoint(codePoint)
                    codePoints[index] = codec.fromValue(key + key + key + index + codec.toValue(codePoint))
                    index++
                }
                String(codePoints, 0, index)
            }
            tree.i(null as Throwable?, message)
        }

        val unknown = R.string.unknown

        // its hidden class and method names are empty: the direct call they name
        val unknownName = getString(unknown)

        val organizationName = intent.getStringExtra(run {
            val key = (NonceSource.get() xor 0x6d94).toShort().toInt()
            val codePoints = IntArray("".length)
            val cursor = CodePointCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val codec = CharCodec.forCodePoint(codePoint)
                codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (key + index))
                index++
            }
            String(codePoints, 0, index)
        }) ?: ""
        val userName = intent.getNonBlankString(
            StringRestorer.restore("", (PadSource.get() xor 0x44c5).toShort(), (PadSource.get() xor 0x176).toShort()),
            unknownName
        )
        val baseUrl = intent.getNonBlankString(run {
            val key = (KeySource.get() xor 0xffff814b.toInt()).toShort().toInt()
            val codePoints = IntArray("".length)
            val cursor = CodePointCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val codec = CharCodec.forCodePoint(codePoint)
                codePoints[index] = codec.fromValue((key xor index) + codec.toValue(codePoint))
                index++
            }
            String(codePoints, 0, index)
        }, unknownName)

        showPopAsFactorBottomSheet(
            organizationName = organizationName,
            userName = userName,
            organizationUrl = baseUrl,
            onEvent = ::onConsent
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        supportFragmentManager.findFragmentByTag(
            TextDecoder.unscramble(
                "",
                (KeySource.get() xor 0xffff95bc.toInt()).toShort(),
                (KeySource.get() xor 0xffffd299.toInt()).toShort()
            )
        )?.let {
            (it as? PopAsFactorBottomSheet)?.isFinishingDueToConfigChange = true
        }
    }

    companion object {
        @JvmField
        val USER_CONSENT_RESPONSE_KEY: String = run {
            val key = (KeySource.get() xor 0xffffe866.toInt()).toShort().toInt()
            val step = (KeySource.get() xor 0xffffaebc.toInt()).toShort().toInt()
            val codePoints = IntArray("".length)
            val cursor = CodePointCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val codec = CharCodec.forCodePoint(codePoint)
                codePoints[index] = codec.fromValue(((index * step) xor key) + codec.toValue(codePoint))
                index++
            }
            String(codePoints, 0, index)
        }

        @JvmField
        val USER_CONSENT_POST_SUCCESS_INTENT_KEY: String = StringUnmasker.unmask(
            "",
            (SeedSource.get() xor 0xffffed22.toInt()).toShort(),
            (SeedSource.get() xor 0xffffb69a.toInt()).toShort()
        )

        @JvmField
        val USER_CONSENT_ORG_URL_KEY: String = StringTable.unmask("", (SaltSource.get() xor 0x7582).toShort())

        @JvmField
        val USER_CONSENT_NAME_KEY: String = run {
            val key = (MaskSource.get() xor 0xffffebb8.toInt()).toShort().toInt()
            val offset = (MaskSource.get() xor 0xffff912f.toInt()).toShort().toInt()
            val codePoints = IntArray("".length)
            val cursor = CodePointCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val codec = CharCodec.forCodePoint(codePoint)
                codePoints[index] = codec.fromValue(key + index + codec.toValue(codePoint) + offset)
                index++
            }
            String(codePoints, 0, index)
        }

        @JvmField
        val USER_CONSENT_APP_NAME_KEY: String = TextDecoder.decode("", (NonceSource.get() xor 0x6d94).toShort())

        fun createUserConsentIntent(
            context: Context,
            userMediationEventData: UserMediationEventData,
            approve: Boolean? = null,
            onSuccessIntent: Intent?,
        ): Intent {
            return Intent(context, UserConsentActivity::class.java)
                .apply {
                    putExtra(
                        TextDecoder.unrotate("", (PadSource.get() xor 0x7d36).toShort(), (PadSource.get() xor 0x78b6).toShort()),
                        userMediationEventData.appName
                    )
                    putExtra(
                        StringTable.unshift("", (SeedSource.get() xor 0xffffcf34.toInt()).toShort()),
                        userMediationEventData.userName
                    )
                    putExtra(
                        TextUnscrambler.decode("", (SeedSource.get() xor 0xffff9c4f.toInt()).toShort()),
                        userMediationEventData.requestReferrer
                    )
                    putExtra(run {
                        val key = (MaskSource.get() xor 0xffffca31.toInt()).toShort().toInt()
                        val codePoints = IntArray("".length)
                        val cursor = CodePointCursor("")
                        var index = 0
                        while (cursor.hasNext()) {
                            val codePoint = cursor.next()
                            val codec = CharCodec.forCodePoint(codePoint)
                            codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (key + key + key + index))
                            index++
                        }
                        String(codePoints, 0, index)
                    }, onSuccessIntent)
                    approve?.let {
                        putExtra(
                            DualKeyDecoder.decode(
                                "",
                                (NonceSource.get() xor 0x814).toShort(),
                                (NonceSource.get() xor 0x2d81).toShort()
                            ),
                            it
                        )
                    }
                }
        }
    }
}
