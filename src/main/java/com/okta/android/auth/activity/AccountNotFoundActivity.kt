package com.okta.android.auth.activity

import app.integrity.MaskSource
import app.integrity.StringDecoder
import com.okta.android.auth.OktaComponent
import javax.inject.Inject

class AccountNotFoundActivity : TextActivity() {
    @Inject
    override lateinit var controller: AccountNotFoundController

    override fun inject(oktaComponent: OktaComponent) {
        oktaComponent.inject(this)
    }

    companion object {
        @JvmField
        val APP_DISPLAY_NAME_KEY: String = StringDecoder.decodeText("", (MaskSource.key() xor 0x4a66).toShort())
    }
}
