package com.okta.android.auth.activity.totp_verification

import com.okta.android.auth.OktaComponent
import com.okta.android.auth.activity.TextActivity
import com.okta.android.auth.activity.TextUiController
import javax.inject.Inject

class PreTotpVerificationActivity : TextActivity() {

    @Inject
    lateinit var preTotpVerificationController: PreTotpVerificationController

    override fun inject(oktaComponent: OktaComponent) {
        oktaComponent.totpVerificationComponentFactory()
            .create(this, intent.extras!!)
            .inject(this)
    }

    override val controller: TextUiController
        get() = preTotpVerificationController
}
