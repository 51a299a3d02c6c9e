package com.okta.android.auth.activity

import android.content.Context
import android.content.Intent
import com.okta.android.auth.OktaComponent
import javax.inject.Inject

/**
 * Asks how to add the account: scan a QR code or type the key; the controller returns the choice
 * as this screen's result.
 */
class ChooseOptionActivity : TextActivity() {
    @Inject
    override lateinit var controller: ChooseOptionController

    override fun inject(oktaComponent: OktaComponent) {
        oktaComponent.inject(this)
    }

    companion object {
        @JvmStatic
        fun createChooseOptionIntent(context: Context): Intent = Intent(context, ChooseOptionActivity::class.java)
    }
}
