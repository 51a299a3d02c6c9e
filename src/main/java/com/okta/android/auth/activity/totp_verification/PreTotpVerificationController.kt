package com.okta.android.auth.activity.totp_verification

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.okta.android.auth.R
import com.okta.android.auth.activity.TextUi
import com.okta.android.auth.activity.TextUiController
import app.integrity.TaskRegistry
import javax.inject.Inject

class PreTotpVerificationController @Inject constructor() : TextUiController {

    lateinit var bundle: Bundle

    override fun onPrimaryButtonClick(activity: AppCompatActivity) {
        val intent = Intent(activity, TotpVerificationActivity::class.java)
            .apply {
                flags = Intent.FLAG_ACTIVITY_FORWARD_RESULT
                putExtras(bundle)
            }

        TaskRegistry.purgeExpired()

        // its hidden class and method names are empty: the direct call they name
        activity.startActivity(intent)
        activity.finish()
    }

    override fun onSecondaryButtonClick(activity: AppCompatActivity) {
        super.onSecondaryButtonClick(activity)
    }

    override fun takeUi(textUi: TextUi, bundle: Bundle?) {
        this.bundle = bundle!!

        textUi.configure(
            toolbarRes = R.string.app_name_short,
            titleRes = R.string.verify_your_identity_title,
            bodyRes = R.string.verify_your_identity_body,
            primaryButtonRes = R.string.next
        )
    }
}
