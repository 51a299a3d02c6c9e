package com.okta.android.auth.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import com.okta.android.auth.OktaComponent
import javax.inject.Inject

class SetupCompleteActivity : TextActivity() {

    companion object {
        const val COMPLETED_METHOD_SET_UP_KEY = ""
        const val PRIMARY_BUTTON_TEXT_KEY = ""
        const val USERNAME_KEY = ""

        fun createSetupCompleteIntent(
            context: Context,
            message: String,
            email: String?,
            primaryButtonText: String?
        ): Intent {
            val openNativeAppIntent = Intent(context, SetupCompleteActivity::class.java)
            openNativeAppIntent.putExtra(USERNAME_KEY, email)
            openNativeAppIntent.putExtra(COMPLETED_METHOD_SET_UP_KEY, message)
            openNativeAppIntent.putExtra(PRIMARY_BUTTON_TEXT_KEY, primaryButtonText)
            return openNativeAppIntent
        }
    }

    @Inject
    override lateinit var controller: SetupCompleteStatusController

    override fun inject(oktaComponent: OktaComponent) {
        oktaComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        textActivityBinding.textBody.gravity = Gravity.START
    }
}
