package com.okta.android.auth.activity.troubleshooter.diagnostic

import androidx.lifecycle.ViewModelStoreOwner
import com.okta.android.auth.activity.troubleshooter.TroubleshooterGroupItem
import com.okta.android.auth.data.EnrollmentDisplayInfo

interface DiagnosticViewModelCreator {

    fun create(
        viewModelStoreOwner: ViewModelStoreOwner,
        troubleshooterGroupItem: TroubleshooterGroupItem,
        enrollmentDisplayInfo: EnrollmentDisplayInfo
    ): DiagnosticViewModel
}
