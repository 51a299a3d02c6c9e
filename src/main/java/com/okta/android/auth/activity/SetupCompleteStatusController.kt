package com.okta.android.auth.activity

import android.app.Activity
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.okta.android.auth.R
import com.okta.android.auth.activity.SetupCompleteActivity.Companion.COMPLETED_METHOD_SET_UP_KEY
import com.okta.android.auth.activity.SetupCompleteActivity.Companion.PRIMARY_BUTTON_TEXT_KEY
import com.okta.android.auth.activity.SetupCompleteActivity.Companion.USERNAME_KEY
import javax.inject.Inject

/**
 * Shows the completed setup method from the given bundle and reports RESULT_OK
 * when the primary button is pressed.
 */
class SetupCompleteStatusController @Inject constructor() : TextUiController {

    override fun onPrimaryButtonClick(activity: AppCompatActivity) {
        activity.setResult(Activity.RESULT_OK, activity.intent)
        activity.finish()
    }

    override fun takeUi(textUi: TextUi, savedInstanceState: Bundle?) {
        val methodSetup = savedInstanceState?.getString(COMPLETED_METHOD_SET_UP_KEY)
        val subtitle = savedInstanceState?.getString(USERNAME_KEY, null)
        val primaryButtonText = savedInstanceState?.getString(PRIMARY_BUTTON_TEXT_KEY)

        textUi.configure(
            iconRes = R.drawable.ic_baseline_check_circle_24,
            titleRes = R.string.app_name_short,
            secondaryRes = R.string.setup_complete_title,
            secondary = subtitle,

            bodyRes = if (methodSetup == null) { R.string.unknown_error } else { 0 },
            body = methodSetup,
            primaryButton = primaryButtonText,
            primaryButtonRes = if (primaryButtonText == null) { R.string.done } else { 0 }
        )
    }
}
