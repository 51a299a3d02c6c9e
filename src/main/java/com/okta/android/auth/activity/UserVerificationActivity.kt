package com.okta.android.auth.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.annotation.VisibleForTesting
import androidx.biometric.BiometricPrompt
import androidx.lifecycle.lifecycleScope
import com.okta.android.auth.OktaComponent
import com.okta.android.auth.R
import com.okta.android.auth.auth.AuthenticatorEventListener
import com.okta.android.auth.constants.OsVersion
import com.okta.android.auth.logger.OkLog
import com.okta.android.auth.security.idx.UserVerificationType
import com.okta.android.auth.util.NotificationUtil
import com.okta.android.auth.util.TAG
import com.okta.android.auth.util.cryptoAuthenticate
import com.okta.devices.event.UserVerificationResult
import com.okta.devices.util.ConsentResponse
import app.integrity.CharDecoder
import app.integrity.KeySource
import app.integrity.KeyTable
import integrity.LiteralDecoder
import integrity.MaskSource
import integrity.NameDecoder
import integrity.NonceSource
import integrity.OffsetSource
import integrity.PadSource
import integrity.PhraseDecoder
import integrity.SaltSource
import integrity.ShiftSource
import app.integrity.StringCursor
import integrity.StringDecoder
import integrity.SymbolDecoder
import app.integrity.TaskRegistry
import integrity.TextDecoder
import java.lang.reflect.InvocationTargetException
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricManager
import androidx.core.content.ContextCompat
import java.util.concurrent.Executor

/**
 * Provides user verification prompt and return result upon success or failure.
 */
class UserVerificationActivity : SecureActivity() {

    @Inject
    lateinit var authenticatorEventListener: AuthenticatorEventListener

    @Inject
    @OsVersion
    lateinit var osVersion: Provider<Int>

    lateinit var biometricPrompt: BiometricPrompt
    private var showConfirmLockScreenOnError: Boolean = false
    private var fallbackAllowed: Boolean = false

    override fun inject(oktaComponent: OktaComponent) {
        oktaComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.user_verification_activity)

        // Unregister events coming from the notification dismissed receiver.
        authenticatorEventListener.unregisterNotificationDismissedReceiver()

        val extraKey = run {
            val s = (KeySource.seed() xor 0x24a4).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var i = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val codec = CharDecoder.of(ch)
                codes[i] = codec.encode(s + s + i + codec.decode(ch))
                i++
            }
            String(codes, 0, i)
        }
        showConfirmLockScreenOnError =
            intent.getBooleanExtra(extraKey, false)

        // Fallback is allowed only for the bio-pin user verification type.
        val authenticatorType = intent.getStringExtra(
            TextDecoder.decode("", (OffsetSource.seed() xor 0x795).toShort())
        )
        fallbackAllowed = authenticatorType?.let {
            val authenticatedUserVerificationType = UserVerificationType.fromName(it)
            authenticatedUserVerificationType == UserVerificationType.BIO_PIN
        } ?: false

        biometricPrompt = biometricPrompt({ authResult -> onVerificationSuccess(authResult) }, { errorCode, _ ->
            onVerificationError(errorCode)
        })

        OkLog.i(TAG, run {
            PhraseDecoder.decode(
                "",
                (PadSource.seed() xor 0xffff9e86.toInt()).toShort(),
                (PadSource.seed() xor 0xffffe57f.toInt()).toShort()
            )
        })
        if (osVersion.get() >= Build.VERSION_CODES.TIRAMISU) {
            lifecycleScope.launch {
                delay(BIOMETRIC_PROMPT_DELAY)
                biometricPrompt.cryptoAuthenticate(this@UserVerificationActivity, fallbackAllowed)
            }
        } else {
            biometricPrompt.cryptoAuthenticate(this, fallbackAllowed)
        }
    }

    @VisibleForTesting
    fun onVerificationError(errorCode: Int) {
        NotificationUtil.dismissNotification(this, 3)

        val tag = this@UserVerificationActivity.TAG
        val prefix = run {
            val s = (KeySource.seed() xor 0x6396).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var i = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val codec = CharDecoder.of(ch)
                codes[i] = codec.encode(codec.decode(ch) - (s + s + i))
                i++
            }
            String(codes, 0, i)
        }
        val error = prefix + errorCode
        OkLog.d(tag, error)

        // On biometric lockout, ask for the user's device credentials instead.
        if (showConfirmLockScreenOnError &&
            (errorCode == BiometricPrompt.ERROR_LOCKOUT ||
                    errorCode == BiometricPrompt.ERROR_LOCKOUT_PERMANENT)
        ) {
            val extraKey = run {
                val s = (ShiftSource.seed() xor 0xffffaf72.toInt()).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var i = 0
                while (cursor.hasNext()) {
                    val ch = cursor.next()
                    val codec = CharDecoder.of(ch)
                    val value = codec.decode(ch)
                    codes[i] = codec.encode((KeyTable.KEYS[i % KeyTable.KEYS.size].toInt() xor (s + s + i)) + value)
                    i++
                }
                String(codes, 0, i)
            }
            val confirmScreenLockIntent = ConfirmScreenLockActivity.createConfirmScreenLockIntent(
                this@UserVerificationActivity,
                errorCode,
                intent.getBooleanExtra(extraKey, false)
            )

            confirmScreenLockIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)

            TaskRegistry.purgeExpired()

            val className = run {
                val s = (NonceSource.seed() xor 0xffffef89.toInt()).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var i = 0
                while (cursor.hasNext()) {
                    val ch = cursor.next()
                    val codec = CharDecoder.of(ch)
                    codes[i] = codec.encode(codec.decode(ch) - (s + s + s + i))
                    i++
                }
                String(codes, 0, i)
            }

            // Invoke the resolved method reflectively with the confirm screen lock intent.
            Class.forName(className).run {
                val parameterType = Class.forName(
                    SymbolDecoder.decode(
                        "",
                        (SaltSource.seed() xor 0xffffe717.toInt()).toShort(),
                        (SaltSource.seed() xor 0xffff99e0.toInt()).toShort()
                    )
                )
                getMethod(
                    NameDecoder.decode(
                        "",
                        (KeySource.seed() xor 0x3a2f).toShort(),
                        (KeySource.seed() xor 0xebf).toShort()
                    ),
                    parameterType
                ).run {
                    try {
                        isAccessible = true
                        invoke(this@UserVerificationActivity, confirmScreenLockIntent)
                    } catch (e: InvocationTargetException) {
                        throw e.cause!!
                    }
                }
            }
            finishAndRemoveTask()
        } else {
            // Verification fail
            respondAndFinish(
                UserVerificationResult(null)
            )
        }
    }

    @VisibleForTesting
    fun onVerificationSuccess(authenticationResult: BiometricPrompt.AuthenticationResult) {
        NotificationUtil.dismissNotification(this, 3)

        val tag = this@UserVerificationActivity.TAG
        OkLog.d(tag, run {
            val s1 = (SaltSource.seed() xor 0xffffff91.toInt()).toShort().toInt()
            val s2 = (SaltSource.seed() xor 0xffff8076.toInt()).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var i = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val codec = CharDecoder.of(ch)
                codes[i] = codec.encode(codec.decode(ch) - ((i * s2) xor s1))
                i++
            }
            String(codes, 0, i)
        })

        respondAndFinish(
            UserVerificationResult(
                ConsentResponse.APPROVED_USER_VERIFICATION,
                authenticationResult
            )
        )
    }

    /**
     * Respond to push and finish activity.
     */
    private fun respondAndFinish(userVerificationResult: UserVerificationResult) {
        authenticatorEventListener.offerUserVerificationResult(userVerificationResult)
        finishAndRemoveTask()
    }

    companion object {
        @JvmField
        val USER_VERIFICATION_TYPE_KEY: String = run {
            val s = (KeySource.seed() xor 0x4fa0).toShort().toInt()
            val s1 = (KeySource.seed() xor 0x78cd).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var i = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val codec = CharDecoder.of(ch)
                codes[i] = codec.encode(((i * s1) xor s) + codec.decode(ch))
                i++
            }
            String(codes, 0, i)
        }

        @JvmField
        val USER_VERIFICATION_RESPONSE_KEY: String = StringDecoder.decode(
            "",
            (SaltSource.seed() xor 0xffffc52d.toInt()).toShort(),
            (SaltSource.seed() xor 0xffffe7c6.toInt()).toShort()
        )

        @JvmField
        val SHOW_CONFIRM_LOCK_SCREEN_ACTIVITY_ON_ERROR_KEY: String = run {
            val s = (MaskSource.seed() xor 0x2545).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var i = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val codec = CharDecoder.of(ch)
                codes[i] = codec.encode(codec.decode(ch) - (s + i))
                i++
            }
            String(codes, 0, i)
        }

        const val BIOMETRIC_PROMPT_DELAY = 1000L

        /**
         * Constructs an intent for UserVerificationActivity and wraps the message into it.
         * @param context Context.
         * @param showConfirmLockScreenOnError Pass [true] to show confirm lock screen activity if biometric prompt errors out.
         * @param userVerificationResponseOnCancel Boolean to indicate whether user wants to allow or cancel user verification on cancel.
         * @param userVerificationType User verification type, used to decide whether fallback is allowed.
         * @return Intent for UserVerificationActivity.
         */
        fun createUserVerificationIntent(
            context: Context,
            showConfirmLockScreenOnError: Boolean = false,
            userVerificationResponseOnCancel: Boolean,
            userVerificationType: UserVerificationType
        ): Intent = Intent(context, UserVerificationActivity::class.java).apply {
            val extraKey = run {
                val s = (NonceSource.seed() xor 0xffff837e.toInt()).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var i = 0
                while (cursor.hasNext()) {
                    val ch = cursor.next()
                    val codec = CharDecoder.of(ch)
                    codes[i] = codec.encode(codec.decode(ch) - (s + s + i))
                    i++
                }
                String(codes, 0, i)
            }
            putExtra(extraKey, showConfirmLockScreenOnError)
            putExtra(
                LiteralDecoder.decode("", (SaltSource.seed() xor 0xffffeade.toInt()).toShort()),
                userVerificationResponseOnCancel
            )
            putExtra(
                KeyTable.decode("", (KeySource.seed() xor 0x4c13).toShort()),
                userVerificationType.name
            )
        }
    }
}

/**
 * Return the [BiometricPrompt.PromptInfo] for a prompt that accepts strong biometrics only.
 */
fun AppCompatActivity.bioRequiredPromptInfo(): BiometricPrompt.PromptInfo {
    return BiometricPrompt.PromptInfo.Builder()
        .setTitle(getString(R.string.user_verification_prompt_title))
        .setSubtitle(
            getString(
                R.string.biometric_verification_prompt_subtitle,
                getString(R.string.app_name_short)
            )
        )
        .setConfirmationRequired(true)
        .setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_STRONG)
        .setNegativeButtonText(getString(R.string.cancel_button))
        .build()
}

/**
 * Return the [BiometricPrompt.PromptInfo] for a prompt that accepts strong biometrics or the device credential.
 */
fun AppCompatActivity.fallbackAllowedPromptInfo(): BiometricPrompt.PromptInfo {
    return BiometricPrompt.PromptInfo.Builder()
        .setTitle(getString(R.string.user_verification_prompt_title))
        .setSubtitle(
            getString(
                R.string.screen_lock_verification_prompt_subtitle,
                getString(R.string.app_name_short)
            )
        )
        .setConfirmationRequired(true)
        .setAllowedAuthenticators(
            BiometricManager.Authenticators.BIOMETRIC_STRONG or
                BiometricManager.Authenticators.DEVICE_CREDENTIAL
        )
        .build()
}

/**
 * Return the [BiometricPrompt] with correct listeners and executors
 */
fun AppCompatActivity.biometricPrompt(
    onSuccess: (result: BiometricPrompt.AuthenticationResult) -> Unit,
    onError: (errorCode: Int, errString: CharSequence) -> Unit,
    onFailure: (() -> Unit)? = null,
    executor: Executor = ContextCompat.getMainExecutor(this)
): BiometricPrompt {
    return BiometricPrompt(
        this,
        executor,
        object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                onError(errorCode, errString)
            }

            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                onSuccess(result)
            }

            override fun onAuthenticationFailed() {
                onFailure?.invoke()
            }
        }
    )
}
