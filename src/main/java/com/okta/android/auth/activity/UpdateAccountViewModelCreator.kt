package com.okta.android.auth.activity

import androidx.lifecycle.ViewModelStoreOwner

interface UpdateAccountViewModelCreator {

    fun create(viewModelStoreOwner: ViewModelStoreOwner, enrollmentId: String): UpdateAccountViewModel
}
