package com.okta.android.auth.activity

import androidx.lifecycle.ViewModelStoreOwner

interface FactorListViewModelCreator {

    fun create(viewModelStoreOwner: ViewModelStoreOwner): FactorListViewModel
}
