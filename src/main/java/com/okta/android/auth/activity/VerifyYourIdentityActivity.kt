package com.okta.android.auth.activity

import android.content.Context
import android.content.Intent
import com.okta.android.auth.OktaComponent
import javax.inject.Inject

class VerifyYourIdentityActivity : TextActivity() {

    companion object {

        /**
         * Creates an [VerifyYourIdentityActivity] intent with a preloaded [orgUrl]
         * @param context the context from which to start the next activity
         */
        fun createVerifyYourIdentityIntent(
            context: Context,
            orgUrl: String,
            isInlineEnrollment: Boolean = false
        ): Intent {
            return Intent(context, VerifyYourIdentityActivity::class.java)
                .apply {
                    putExtra("\u0012\u001d\t\t@9\u00051", orgUrl)
                    putExtra("\u001a\u0017+\n;\u0007\u0002`", isInlineEnrollment)
                }
        }
    }

    @Inject
    override lateinit var controller: VerifyYourIdentityController

    override fun inject(oktaComponent: OktaComponent) {
        oktaComponent.inject(this)
    }
}
