package com.okta.android.auth.activity

import androidx.lifecycle.ViewModelStoreOwner

interface EnrollViewModelCreator {
    fun create(viewModelStoreOwner: ViewModelStoreOwner): EnrollViewModel
}
