package com.okta.android.auth.activity

import androidx.lifecycle.ViewModelStoreOwner

interface DeviceHealthViewModelCreator {
    fun create(viewModelStoreOwner: ViewModelStoreOwner): DeviceHealthViewModel
}
