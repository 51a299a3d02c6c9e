package com.okta.android.auth.activity.troubleshooter

import androidx.lifecycle.ViewModelStoreOwner

import com.okta.android.auth.data.EnrollmentDisplayInfo

/**
 * Creates [TroubleshooterViewModel] instances.
 */
fun interface TroubleshooterViewModelCreator {
    fun create(
        viewModelStoreOwner: ViewModelStoreOwner,
        enrollmentDisplayInfo: EnrollmentDisplayInfo
    ): TroubleshooterViewModel
}
