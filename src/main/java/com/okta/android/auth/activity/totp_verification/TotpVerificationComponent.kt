package com.okta.android.auth.activity.totp_verification

import android.os.Bundle
import androidx.lifecycle.ViewModelStoreOwner
import dagger.BindsInstance
import dagger.Subcomponent

@Subcomponent(modules = [TotpVerificationModule::class])
interface TotpVerificationComponent {
    fun inject(preTotpVerificationActivity: PreTotpVerificationActivity)
    fun inject(totpVerificationActivity: TotpVerificationActivity)

    @Subcomponent.Factory
    interface Factory {
        fun create(
            @BindsInstance viewModelStoreOwner: ViewModelStoreOwner,
            @BindsInstance bundle: Bundle
        ): TotpVerificationComponent
    }
}
