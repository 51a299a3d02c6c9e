package com.okta.android.auth.activity

import android.app.Activity
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.okta.android.auth.R
import com.okta.android.auth.analytics.EnrollmentEvent
import javax.inject.Inject
import app.integrity.DecoderState
import app.integrity.KeyMask
import app.integrity.KeyOffset
import app.integrity.KeyShift
import app.integrity.PairKeyDecoder
import app.integrity.TableDecoder

class VerifyYourIdentityController @Inject constructor() : TextUiController {

    lateinit var orgUrl: String

    override fun takeUi(textUi: TextUi, bundle: Bundle?) {
        orgUrl = requireNotNull(bundle?.getString(TableDecoder.decodeKey("", (KeyOffset.seed() xor 0x61ba).toShort()))) {
            TableDecoder.decodeText("", (KeyMask.seed() xor 0xffffb55f.toInt()).toShort())
        }
        textUi.configure(
            titleRes = R.string.app_name_short,
            secondaryRes = R.string.verify_your_identity_title,
            bodyRes = R.string.verify_your_identity_body,
            primaryButtonRes = R.string.sign_in
        )
    }

    override fun onPrimaryButtonClick(activity: AppCompatActivity) {
        if (!activity.intent.getBooleanExtra(
                PairKeyDecoder.decode("", (KeyShift.seed() xor 0x3ef0).toShort(), (KeyShift.seed() xor 0x5d95).toShort()),
                false
            )
        ) {
            val intent = LoginActivity.createLoginActivityIntent(
                activity, orgUrl, enrollmentMethod = EnrollmentEvent.EnrollmentMethod.IN_APP_OIDC
            )
            DecoderState.touch()
            // its hidden class and method names are empty: the direct call they name
            activity.startActivity(intent)
        } else {
            activity.setResult(Activity.RESULT_OK)
        }
        activity.finish()
    }
}
