package com.okta.android.auth.activity

import androidx.activity.ComponentActivity

/**
 * Starts the choose-Okta-option flow for re-enrollment
 */
class ReEnrollOIDCFlowHandler(activity: ComponentActivity) : OIDCFlowHandler(activity) {
    /**
     * Launches the choose-Okta-option flow with the sign in URL and username
     * @param signInUrlWithProtocol The [String] of the Sign In URL with the protocol
     * @param username The [String] that is the user name of the user signing in
     */
    fun launch(
        signInUrlWithProtocol: String,
        username: String
    ) {
        chooseOktaOptionLauncher.launch(
            ChooseOktaOptionActivityInput(
                true,
                false,
                signInUrlWithProtocol,
                username,
                false
            )
        )
    }
}
