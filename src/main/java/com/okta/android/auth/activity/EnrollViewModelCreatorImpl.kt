package com.okta.android.auth.activity

import android.app.Application

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import com.okta.android.auth.data.AuthenticatorRepository
import com.okta.android.auth.util.DispatcherProvider

import javax.inject.Inject

/**
 * Creates new instances of [EnrollViewModel] given an [ViewModelStoreOwner].
 */
class EnrollViewModelCreatorImpl @Inject constructor(
    val application: Application,
    val authenticatorRepository: AuthenticatorRepository,
    val dispatcherProvider: DispatcherProvider
) : EnrollViewModelCreator {

    override fun create(viewModelStoreOwner: ViewModelStoreOwner): EnrollViewModel {
        return ViewModelProvider(
            viewModelStoreOwner,
            EnrollViewModelFactory(application, authenticatorRepository, dispatcherProvider)
        ).get(EnrollViewModel::class.java)
    }
}
