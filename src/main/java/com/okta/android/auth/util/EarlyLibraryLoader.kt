package com.okta.android.auth.util

import com.okta.android.auth.OktaComponent
import com.selroto.cryptocomply.android.FipsLoader
import javax.inject.Inject

class EarlyLibraryLoader {
    @Inject
    lateinit var fipsLoader: FipsLoader

    @Inject
    lateinit var wolfSslLoader: WolfSslLoader

    fun initialize(oktaComponent: OktaComponent) {
        oktaComponent.inject(this)
    }
}
