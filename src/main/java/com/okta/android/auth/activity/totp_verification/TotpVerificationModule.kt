package com.okta.android.auth.activity.totp_verification

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import dagger.Module
import dagger.Provides
import app.reflect.SecureUtils
import app.reflect.SeedSource

@Module
class TotpVerificationModule {

    @EnrollmentId
    @Provides
    fun providesEnrollmentId(bundle: Bundle): String {
        return bundle.getString(SecureUtils.decodeText("", (SeedSource.seed() xor 0xffff8e5a.toInt()).toShort()))!!
    }

    @Provides
    fun provideTotpVerificationViewModel(
        viewModelStoreOwner: ViewModelStoreOwner,
        totpVerificationViewModelFactory: TotpVerificationViewModelFactory
    ): TotpVerificationViewModel {
        return ViewModelProvider(
            viewModelStoreOwner,
            totpVerificationViewModelFactory
        ).get(TotpVerificationViewModel::class.java)
    }
}
