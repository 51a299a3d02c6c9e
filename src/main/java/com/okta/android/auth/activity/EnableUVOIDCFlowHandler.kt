package com.okta.android.auth.activity

import androidx.activity.ComponentActivity

class EnableUVOIDCFlowHandler(
    activity: ComponentActivity
) : OIDCFlowHandler(activity) {

    fun launch(enrollmentId: String, signInUrlWithProtocol: String, username: String, mayHaveTotp: Boolean) {
        if (mayHaveTotp) {
            setupLauncher.launch(
                SetupActivityInput(
                    isUpdateExistingEnrollment = true,
                    isInlineUpgrade = false,
                    url = signInUrlWithProtocol,
                    user = username,
                    enrollmentId = enrollmentId,
                    mayHaveTotp = true,
                    skipSetupScreen = true,
                    enableBiometrics = true
                )
            )
        } else {
            chooseOktaOptionLauncher.launch(
                ChooseOktaOptionActivityInput(
                    isUpdateExistingEnrollment = true,
                    isInlineUpgrade = false,
                    url = signInUrlWithProtocol,
                    user = username,
                    enableBiometrics = true
                )
            )
        }
    }
}
