package com.okta.android.auth.activity

import android.app.Application
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import javax.inject.Inject

class FactorListViewModelCreatorImpl @Inject constructor(
    private val application: Application
) : FactorListViewModelCreator {
    override fun create(viewModelStoreOwner: ViewModelStoreOwner): FactorListViewModel {
        return ViewModelProvider(viewModelStoreOwner, FactorListViewModelFactory(application))
            .get(FactorListViewModel::class.java)
    }
}
