package com.okta.android.auth.activity

import android.app.Activity
import android.os.Bundle
import androidx.core.content.res.ResourcesCompat
import com.okta.android.auth.OktaComponent
import com.okta.android.auth.R
import com.okta.android.auth.core.Base32String
import com.okta.android.auth.data.GcmDataStorage
import com.okta.android.auth.databinding.EnterAccountAuthBinding
import com.okta.android.auth.storage.data.LegacyIdType
import java.security.GeneralSecurityException
import javax.inject.Inject
import timber.log.Timber

/**
 * Adds a one-time code account from a typed account name and secret key (the manual entry of a
 * QR code's contents). Returns [Activity.RESULT_OK] once the account is stored.
 */
class EnterAccountActivity : ToolbarActivity() {

    @Inject
    lateinit var dataStorage: GcmDataStorage

    lateinit var enterAccountAuthBinding: EnterAccountAuthBinding

    override fun inject(oktaComponent: OktaComponent) = oktaComponent.inject(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enterAccountAuthBinding = EnterAccountAuthBinding.inflate(layoutInflater)
        setContentView(enterAccountAuthBinding.root)
        setToolbarTitle(R.string.enter_account_activity_title)
        showToolbarButton(ButtonType.UP, ResourcesCompat.getDrawable(resources, R.drawable.ico_backarrow_white_selector, null))
        showToolbarButtons(ButtonType.UP)
        enterAccountAuthBinding.save.setOnClickListener { saveAccount() }
    }

    /**
     * Checks the typed name and key, shows what is wrong beside the field, and stores a valid account.
     */
    private fun saveAccount() {
        val username = enterAccountAuthBinding.username.text?.toString()?.trim().orEmpty()
        val secret = enterAccountAuthBinding.secret.text?.toString()?.replace(" ", "")?.uppercase().orEmpty()

        val usernameError = if (username.isEmpty()) getString(R.string.enter_account_error_username_empty_2) else null
        val secretError = secretError(secret)
        enterAccountAuthBinding.usernameInputLayout.error = usernameError
        enterAccountAuthBinding.secretInputLayout.error = secretError
        if (usernameError != null || secretError != null) {
            return
        }

        val stored = try {
            dataStorage.addTotpData(username, secret, "", null, false, LegacyIdType.THIRD_PARTY, null) >= 0
        } catch (e: GeneralSecurityException) {
            Timber.tag(TAG).e(e)
            false
        }
        if (stored) {
            setResult(Activity.RESULT_OK)
            finish()
        } else {
            notificationGenerator.reportHighPriorityFailure(
                getString(R.string.totp_enrollment_failure_message), null, null, null
            )
        }
    }

    /** The message for what is wrong with the Base32 [secret], or null when it is a usable key. */
    private fun secretError(secret: String): String? = when {
        secret.isEmpty() -> getString(R.string.enter_account_error_secret_empty_2)
        !BASE32_CHARS.matches(secret) -> getString(R.string.enter_account_error_secret_invalid_char_cap)
        else -> try {
            if (Base32String.decode(secret).size < MIN_SECRET_BYTES) {
                getString(R.string.enter_account_error_secret_too_short_cap)
            } else {
                null
            }
        } catch (e: Base32String.DecodingException) {
            getString(R.string.enter_account_error_secret_decode_2)
        }
    }

    companion object {
        val TAG: String = EnterAccountActivity::class.java.simpleName
        private val BASE32_CHARS = Regex("[A-Z2-7=]+")
        private const val MIN_SECRET_BYTES = 10
    }
}
