package com.okta.android.auth.activity.totp_verification

import androidx.lifecycle.ViewModelStoreOwner

interface TotpVerificationViewModelCreator {

    fun create(viewModelStoreOwner: ViewModelStoreOwner): TotpVerificationViewModel
}
