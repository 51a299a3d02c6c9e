package com.okta.android.auth.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.okta.android.auth.analytics.EnrollmentEvent
import com.okta.android.auth.activity.inline_upgrade_enrollment.InlineEnrollmentDeciderActivity
import com.okta.android.auth.core.NotificationFragmentContent
import app.integrity.___7
import app.integrity._u5d7
import app.integrity.u13a0
import app.integrity.u3c2u44a
import app.integrity.u44au44a
import app.integrity.u44f
import app.integrity.ue14u44a

/**
 * Registers with the activity's [androidx.activity.result.ActivityResultRegistry] to start
 * [LoginActivity] and processes its result.
 */
internal class LoginActivityHandler(activity: ComponentActivity) {

    /**
     * Launch [LoginActivity] for result.
     */
    fun startLoginActivityForResult(input: LoginActivityInput) {
        launcher.launch(input)
    }

    val loginActivityResult: LiveData<LoginActivityOutput>
        get() = _loginActivityResult

    /**
     * Output of the login activity.
     */
    sealed class LoginActivityOutput {

        /**
         * Authenticator account successfully enrolled.
         */
        data class Success(
            val enrolledUsername: String,
            val issuer: String
        ) : LoginActivityOutput()

        /**
         * Enrollment attempt was cancelled.
         */
        data class Cancelled(
            val failureContent: NotificationFragmentContent?
        ) : LoginActivityOutput()

        /**
         * The device does not support enrollment.
         */
        object DeviceNotSupported : LoginActivityOutput()

        /**
         * QR Code scanner should be launched directly.
         */
        object RedirectToQRScan : LoginActivityOutput()
    }

    data class LoginActivityInput(
        val orgUrl: String? = null,
        val loginHint: String? = null,
        val enrollmentMethod: EnrollmentEvent.EnrollmentMethod
    )

    private val contract =
        object : ActivityResultContract<LoginActivityInput, LoginActivityOutput>() {
            override fun createIntent(
                context: Context,
                input: LoginActivityInput
            ): Intent {
                return LoginActivity.createLoginActivityIntent(
                    activity,
                    input.orgUrl,
                    input.loginHint,
                    input.enrollmentMethod
                )
            }

            @Suppress("DEPRECATION")
            override fun parseResult(resultCode: Int, intent: Intent?): LoginActivityOutput {
                return when (resultCode) {
                    Activity.RESULT_OK -> {
                        if (intent?.getBooleanExtra(
                                run {
                                    val s = (u44au44a.ח() xor 0xffffde37.toInt()).toShort().toInt()
                                    val codes = IntArray("".length)
                                    val cursor = u44f("")
                                    var i = 0
                                    while (cursor.亲()) {
                                        val c = cursor.___21()
                                        val u = u13a0.ח(c)
                                        codes[i] = u.п(u.___18(c) - (s + s + i))
                                        i++
                                    }
                                    String(codes, 0, i)
                                },
                                false
                            ) == true
                        ) {
                            LoginActivityOutput.RedirectToQRScan
                        } else {
                            LoginActivityOutput.Success(
                                enrolledUsername = intent!!.getStringExtra(LoginActivity.EXTRA_ENROLLED_USERNAME)!!,
                                issuer = intent.getStringExtra(LoginActivity.EXTRA_ISSUER)!!
                            )
                        }
                    }
                    Activity.RESULT_CANCELED -> {
                        val extra: NotificationFragmentContent? = intent?.let {
                            val extraKey = run {
                                val s = (_u5d7.ח() xor 0x6545).toShort().toInt()
                                val s1 = (_u5d7.ח() xor 0x565d).toShort().toInt()
                                val codes = IntArray("".length)
                                val cursor = u44f("")
                                var i = 0
                                while (cursor.亲()) {
                                    val c = cursor.___21()
                                    val u = u13a0.ח(c)
                                    codes[i] = u.п(u.___18(c) - (s + i) + s1)
                                    i++
                                }
                                String(codes, 0, i)
                            }
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                // Falls back to the untyped lookup when the typed one fails or finds nothing
                                runCatching {
                                    it.getParcelableExtra(extraKey, NotificationFragmentContent::class.java)
                                }.getOrNull() ?: run {
                                    it.setExtrasClassLoader(NotificationFragmentContent::class.java.classLoader)
                                    it.getParcelableExtra<NotificationFragmentContent>(extraKey)
                                }
                            } else {
                                it.setExtrasClassLoader(NotificationFragmentContent::class.java.classLoader)
                                it.getParcelableExtra(extraKey)
                            }
                        }
                        LoginActivityOutput.Cancelled(
                            failureContent = extra
                        )
                    }
                    InlineEnrollmentDeciderActivity.ResultCode.INLINE_ENROLLMENT_DEVICE_NOT_SUPPORTED.value -> {
                        LoginActivityOutput.DeviceNotSupported
                    }
                    else -> {
                        LoginActivityOutput.Cancelled(
                            failureContent = null
                        )
                    }
                }
            }
        }

    private val _loginActivityResult = MutableLiveData<LoginActivityOutput>()

    private val launcher: ActivityResultLauncher<LoginActivityInput> =
        activity.activityResultRegistry.register(
            run {
                val s3 = (___7.ח() xor 0xffffe020.toInt()).toShort().toInt()
                val s4 = (___7.ח() xor 0xfffff46c.toInt()).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = u44f("")
                var i = 0
                while (cursor.亲()) {
                    val c = cursor.___21()
                    val u = u13a0.ח(c)
                    codes[i] = u.п(u.___18(c) - ((i * s4) xor s3))
                    i++
                }
                String(codes, 0, i)
            },
            activity,
            contract
        ) { result ->
            _loginActivityResult.postValue(result)
        }
}
