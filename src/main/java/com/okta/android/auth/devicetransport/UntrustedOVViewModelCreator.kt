package com.okta.android.auth.devicetransport

import androidx.lifecycle.ViewModelStoreOwner
import com.okta.android.auth.activity.enrollmentbootstrap.UntrustedOVViewModel

/**
 * Creates the view model of the screen that enrolls this device from a trusted one over Bluetooth.
 */
interface UntrustedOVViewModelCreator {
    fun create(viewModelStoreOwner: ViewModelStoreOwner): UntrustedOVViewModel
}
