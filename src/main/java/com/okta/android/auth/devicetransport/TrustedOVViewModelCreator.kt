package com.okta.android.auth.devicetransport

import androidx.lifecycle.ViewModelStoreOwner
import com.okta.android.auth.activity.enrollmentbootstrap.TrustedOVViewModel
import com.okta.android.auth.data.EnrollmentDisplayInfo

interface TrustedOVViewModelCreator {
    fun create(
        viewModelStoreOwner: ViewModelStoreOwner,
        enrollmentInfo: EnrollmentDisplayInfo,
        activationToken: String
    ): TrustedOVViewModel
}
