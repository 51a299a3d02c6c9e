package com.okta.android.auth.activity

import androidx.activity.ComponentActivity

class EnableUVOIDCFlowHandler(
    activity: ComponentActivity
) : OIDCFlowHandler(activity) {

    fun launch(enrollmentId: String, signInUrlWithProtocol: String, username: String, mayHaveTotp: Boolean) {
        if (mayHaveTotp) {
            setupLauncher.launch(
                SetupActivityInput(
                    enrollDevice = true,
                    offerIntroAboutOkta = false,
                    signInUrlWithProtocol = signInUrlWithProtocol,
                    username = username,
                    enrollmentId = enrollmentId,
                    enableDeviceEnrollment = true,
                    enablePasscodeLock = true,
                    enableBiometricUnlock = true
                )
            )
        } else {
            chooseOktaOptionLauncher.launch(
                ChooseOktaOptionActivityInput(
                    offerMobileMFA = true,
                    offerTransferMobileMFA = false,
                    signInUrlWithProtocol = signInUrlWithProtocol,
                    username = username,
                    mobileMFAEnabled = true
                )
            )
        }
    }
}
