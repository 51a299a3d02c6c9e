package com.okta.android.auth.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import app.integrity.CertUtils
import app.integrity.CharDecoder
import app.integrity.IntSource
import app.integrity.KeySource
import app.integrity.KeyTable
import codec.RandomSource
import codec.RandomSource2
import app.integrity.RegisterBank
import app.integrity.StringCursor
import codec.StringDecoder
import codec.TextDecoder
import com.okta.android.auth.OktaComponent
import com.okta.android.auth.auth.AuthenticatorEventListener
import com.okta.android.auth.util.UserVerificationUtil
import com.okta.devices.event.UserVerificationResult
import com.okta.devices.util.ConsentResponse
import javax.inject.Inject

class ConfirmScreenLockActivity : TextActivity() {
    @Inject
    lateinit var authenticatorEventListener: AuthenticatorEventListener

    @Inject
    lateinit var userVerificationUtil: UserVerificationUtil

    private var isUserVerificationSuccess = false

    private val confirmController by lazy {
        ConfirmScreenLockController(
            userVerificationUtil,
            authenticatorEventListener,
            intent.getBooleanExtra(
                CertUtils.decodeStringWithKeys(
                    "",
                    (KeySource.getKey() xor 0x7cab).toShort(), (KeySource.getKey() xor 0x5cd9).toShort()
                ),
                false
            )
        )
    }

    override val controller: TextUiController
        get() = confirmController

    override fun inject(oktaComponent: OktaComponent) {
        oktaComponent.inject(this)
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        val errorCode = intent.getIntExtra(
            StringDecoder.decode(
                "",
                (RandomSource2.getEntropyInt() xor -0x74b0).toShort(),
                (RandomSource2.getEntropyInt() xor -0x70f4).toShort()
            ),
            7
        )
        isUserVerificationSuccess = intent.getBooleanExtra(
            KeyTable.decode(
                "",
                (RandomSource.nextInt() xor -0x31bd).toShort()
            ), false
        )
        userVerificationUtil.handleBiometricErrorCode(this, errorCode)
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                confirmController.respondAndFinish(
                    this@ConfirmScreenLockActivity,
                    UserVerificationResult(getConsentResponse())
                )
            }
        })
    }

    override fun onDestroy() {
        confirmController.respondAndFinish(this, UserVerificationResult(getConsentResponse()))
        super.onDestroy()
    }

    private fun getConsentResponse(): ConsentResponse? {
        return if (isUserVerificationSuccess) ConsentResponse.APPROVED_USER_VERIFICATION else null
    }

    override fun onResume() {
        super.onResume()
        hideToolbarButtons(ToolbarActivity.ButtonType.OVERFLOW)
    }

    companion object {
        @JvmField
        val ERROR_CODE_KEY: String = run {
            val key = (KeySource.getKey() xor 0x46c0).toShort()
            val shift = (KeySource.getKey() xor 0x7db8).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var length = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val decoder = CharDecoder.forCode(code)
                codes[length] = decoder.encode(decoder.decode(code) - (key + length) + shift)
                length++
            }
            String(codes, 0, length)
        }

        /**
         * Returns an Intent that starts ConfirmScreenLockActivity.
         * @param context the context to pass to the Intent constructor
         * @param errorCode the biometric error code to be handled by the activity
         * @param approval the flag stored as a boolean extra of the Intent
         */
        fun createConfirmScreenLockIntent(context: Context, errorCode: Int, approval: Boolean): Intent {
            return Intent(context, ConfirmScreenLockActivity::class.java).apply {
                putExtra(TextDecoder.decodeText("", (IntSource.nextInt() xor 0x5e8c).toShort()), errorCode)
                val key = (RegisterBank.getHashSeed() xor -0x75dd).toShort()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var length = 0
                while (cursor.hasNext()) {
                    val code = cursor.next()
                    val decoder = CharDecoder.forCode(code)
                    codes[length] = decoder.encode(decoder.decode(code) - (key + key + key + length))
                    length++
                }
                putExtra(String(codes, 0, length), approval)
            }
        }
    }
}
