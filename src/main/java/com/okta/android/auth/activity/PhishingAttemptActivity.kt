package com.okta.android.auth.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.lifecycleScope
import com.okta.android.auth.OktaComponent
import com.okta.android.auth.R
import com.okta.android.auth.fragment.PopAsPhishingAttemptBottomSheet
import com.okta.android.auth.time.CurrentTime
import com.okta.android.auth.util.DispatcherProvider
import com.okta.android.auth.util.NotificationUtil
import com.okta.android.auth.util.TAG
import app.integrity.CharDecoder
import integrity.KeyMask
import integrity.KeySalt
import integrity.KeySeed
import integrity.KeyShift
import app.integrity.KeyTable
import integrity.MessageDecoder
import app.integrity.StringCursor
import integrity.TextDecoder
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Shows the POP as Factor phishing attempt bottom sheet and closes itself after a timeout.
 */
class PhishingAttemptActivity : SecureActivity() {

    @Inject
    @CurrentTime
    lateinit var currentDate: Provider<Date>

    @Inject
    lateinit var dispatcherProvider: DispatcherProvider

    override fun inject(oktaComponent: OktaComponent) {
        oktaComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.phishing_attempt_activity)

        val tag = TAG
        if (Timber.treeCount > 0) {
            Timber.tag(tag).i(
                null as Throwable?,
                MessageDecoder.decode(
                    "",
                    (KeySalt.value() xor 0xffffe18a.toInt()).toShort(),
                    (KeySalt.value() xor 0xffffd304.toInt()).toShort()
                )
            )
        }

        // Fallback text for R.string.unknown; its hidden class and method names are empty: the direct call they name
        val unknownText = getString(R.string.unknown)

        val refererDomain = intent.getNonBlankString(
            PHISHING_ATTEMPT_REFERER_DOMAIN,
            unknownText
        )
        val transactionDate = intent.getLongExtra(PHISHING_ATTEMPT_DATE, Date().time)
        showPopAsFactorBottomSheet(refererDomain, transactionDate)
    }

    @VisibleForTesting
    fun onDismissDialog() {
        NotificationUtil.dismissNotification(this, 7)
        finishAndRemoveTask()
    }

    private fun Intent.getNonBlankString(key: String, placeHolder: String) =
        this.getStringExtra(key)?.takeUnless { it.isBlank() } ?: placeHolder

    private fun showPopAsFactorBottomSheet(refererDomain: String, transactionDate: Long) {
        val popAppAsPhishingAttemptBsFragment =
            PopAsPhishingAttemptBottomSheet(currentDate, ::onDismissDialog)
        val arguments = Bundle()
        arguments.putString(PHISHING_ATTEMPT_REFERER_DOMAIN, refererDomain)
        arguments.putLong(PHISHING_ATTEMPT_DATE, transactionDate)
        popAppAsPhishingAttemptBsFragment.arguments = arguments
        popAppAsPhishingAttemptBsFragment
            .show(
                supportFragmentManager,
                TextDecoder.decode(
                    "",
                    (KeyMask.value() xor 0x1f09).toShort(),
                    (KeyMask.value() xor 0x7098).toShort()
                )
            )

        lifecycleScope.launch(dispatcherProvider.main()) {
            delay(TimeUnit.SECONDS.toMillis(TIMEOUT_IN_SECONDS))
            finishAndRemoveTask()
        }
    }

    companion object {

        const val TIMEOUT_IN_SECONDS = 900L

        @JvmField
        val PHISHING_ATTEMPT_REFERER_DOMAIN: String = run {
            val seed = (KeySeed.value() xor 0xffffb007.toInt()).toShort()
            val step = (KeySeed.value() xor 0xfffffdac.toInt()).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var i = 0
            while (cursor.hasNext()) {
                val c = cursor.next()
                val decoder = CharDecoder.of(c)
                val code = decoder.toCode(c)
                codes[i] = decoder.fromCode(
                    (KeyTable.table[i % KeyTable.table.size] xor (seed + seed + i * step)) + code
                )
                i++
            }
            String(codes, 0, i)
        }

        @JvmField
        val PHISHING_ATTEMPT_DATE: String =
            KeyTable.decode("", (KeyShift.value() xor 0xffffd3be.toInt()).toShort())

        fun createPhishingAttemptIntent(context: Context, refererDomain: String, transactionDate: Date): Intent {
            val intent = Intent(context, PhishingAttemptActivity::class.java)
            intent.putExtra(PHISHING_ATTEMPT_REFERER_DOMAIN, refererDomain)
            intent.putExtra(PHISHING_ATTEMPT_DATE, transactionDate.time)
            return intent
        }
    }
}
